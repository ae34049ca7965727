/*
 * Describes to the CDI container how to make, look up and tear down the one DataSources instance.
 * create assembles it from the static data source config roots in Config, the JTA transaction
 * manager, a new synchronization registry, the DataSourceSupport supplier registered with
 * ArcRecorder, and every AgroalPoolInterceptor bean of any qualifier. get goes through the
 * singleton context, so create runs once per container. Config.readConfig and the initStatic step
 * must run first: otherwise create receives null config fields, or the supplier map lookup returns
 * null and the chained get() throws.
 */
package io.quarkus.agroal.runtime;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.inject.Singleton;

import com.arjuna.ats.internal.jta.transaction.arjunacore.TransactionSynchronizationRegistryImple;
import com.arjuna.ats.jta.TransactionManager;

import io.agroal.api.AgroalPoolInterceptor;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.generated.Config;

/**
 * The singleton DataSources bean, as ArC generates it.
 */
public class DataSources_Bean implements InjectableBean<DataSources> {

    @Override
    public String getIdentifier() {
        return "io.quarkus.agroal.runtime.DataSources";
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public Set<Type> getTypes() {
        // Only these two types resolve to this bean, so injection points must ask for DataSources
        // itself.
        return Set.of(DataSources.class, Object.class);
    }

    @Override
    public Class<?> getBeanClass() {
        return DataSources.class;
    }

    @Override
    public DataSources create(CreationalContext<DataSources> creationalContext) {
        // Stored by SyntheticBeansProcessor.initStatic under this key.
        DataSourceSupport support = (DataSourceSupport) ArcRecorder.supplierMap.get("io.quarkus.agroal.runtime.DataSourceSupport").get();
        return new DataSources(Config.DataSourcesBuildTimeConfig, Config.DataSourcesRuntimeConfig,
                Config.DataSourcesJdbcBuildTimeConfig, Config.DataSourcesJdbcRuntimeConfig,
                TransactionManager.transactionManager(), new TransactionSynchronizationRegistryImple(), support,
                Arc.container().select(AgroalPoolInterceptor.class, Any.Literal.INSTANCE));
    }

    @Override
    public DataSources get(CreationalContext<DataSources> creationalContext) {
        // The singleton context hands back the instance it already holds, or calls create once and
        // keeps the result.
        return Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
    }

    @Override
    public void destroy(DataSources instance, CreationalContext<DataSources> creationalContext) {
        instance.stop();
    }
}

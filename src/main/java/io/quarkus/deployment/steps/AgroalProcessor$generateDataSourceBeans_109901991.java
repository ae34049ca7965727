/*
 * Registers two data source suppliers in the startup context, one for "metadata" and one for
 * "objects", each built by one AgroalRecorder from the shared DataSourcesRuntimeConfig. deploy
 * records the step name, then gives deploy_0 a two-slot locals array to work in.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class AgroalProcessor$generateDataSourceBeans_109901991 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        Object[] locals = new Object[2];
        deploy_0(startupContext, locals);
    }

    public void deploy_0(
            final io.quarkus.runtime.StartupContext __startupContext,
            final Object[] locals) {

        // Slot 1 (config) and slot 0 (recorder) must both be filled before the supplier calls
        // below, because both calls read both slots.
        locals[1] = io.quarkus.runtime.generated.Config.DataSourcesRuntimeConfig; // io.quarkus.datasource.runtime.DataSourcesRuntimeConfig
        locals[0] = new io.quarkus.agroal.runtime.AgroalRecorder(); // io.quarkus.agroal.runtime.AgroalRecorder
        // Later lookups match these keys as exact strings, so renaming "proxykey33" or
        // "proxykey35" breaks any lookup that uses the old name.
        __startupContext.putValue("proxykey33", ((io.quarkus.agroal.runtime.AgroalRecorder) locals[0]).agroalDataSourceSupplier("metadata",
                (io.quarkus.datasource.runtime.DataSourcesRuntimeConfig) locals[1]));
        __startupContext.putValue("proxykey35", ((io.quarkus.agroal.runtime.AgroalRecorder) locals[0]).agroalDataSourceSupplier("objects",
                (io.quarkus.datasource.runtime.DataSourcesRuntimeConfig) locals[1]));
    }
}

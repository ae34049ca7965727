package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Hands the DataSourceSupport supplier stored under proxykey20 to ArcRecorder, keyed by the
 * identifier of the bean that reads it.
 */
public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        Object[] locals = new Object[3];
        deploy_0(startupContext, locals);
    }

    public void deploy_0(
            final io.quarkus.runtime.StartupContext __startupContext,
            final Object[] locals) {

        locals[1] = new java.util.HashMap(); // java.util.HashMap
        ((java.util.HashMap) locals[1]).put("io.quarkus.agroal.runtime.DataSourceSupport",
                __startupContext.getValue("proxykey20")); // java.util.function.Supplier
        locals[2] = locals[1]; // java.util.HashMap
        locals[0] = new io.quarkus.arc.runtime.ArcRecorder(); // io.quarkus.arc.runtime.ArcRecorder
        ((io.quarkus.arc.runtime.ArcRecorder) locals[0]).initStaticSupplierBeans((java.util.Map) locals[2]);
    }
}

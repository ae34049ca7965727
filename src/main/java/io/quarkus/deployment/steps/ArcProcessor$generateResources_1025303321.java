/*
 * Creates the ArC container through an ArcRecorder, using the ShutdownContext already stored in
 * the startup context, and stores it under "proxykey76". It then reads that container back to
 * build a bean container with an empty list, stored under "proxykey78". deploy wraps any checked
 * exception from deploy_0 in a RuntimeException.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$generateResources_1025303321 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.generateResources");
        Object[] locals = new Object[3];
        try {
            deploy_0(startupContext, locals);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void deploy_0(
            final io.quarkus.runtime.StartupContext __startupContext,
            final Object[] locals) throws Exception {

        locals[0] = new io.quarkus.arc.runtime.ArcRecorder(); // io.quarkus.arc.runtime.ArcRecorder
        // The ShutdownContext must already be in the startup context under its class name.
        __startupContext.putValue("proxykey76", ((io.quarkus.arc.runtime.ArcRecorder) locals[0]).getContainer((io.quarkus.runtime.ShutdownContext) __startupContext.getValue("io.quarkus.runtime.ShutdownContext"))); // io.quarkus.arc.ArcContainer
        // The list passed to initBeanContainer stays empty.
        locals[1] = new java.util.ArrayList(); // java.util.ArrayList
        locals[2] = locals[1]; // java.util.ArrayList
        // The container is read back by key, so the putValue for "proxykey76" above must come
        // first.
        __startupContext.putValue("proxykey78", ((io.quarkus.arc.runtime.ArcRecorder) locals[0]).initBeanContainer((io.quarkus.arc.ArcContainer) __startupContext.getValue("proxykey76"),
                (java.util.List) locals[2]));
    }
}

/*
 * Starts and stops the application. main hands control to Quarkus.run, which calls doStart.
 * doStart reads config and sets up shutdown handling, then deploys each startup step in a fixed
 * order into one StartupContext. Later steps, doStop and the tests all read values from that same
 * context. If any step throws, the context is closed before the failure is rethrown wrapped, so a
 * partial start leaves nothing running.
 */
package io.quarkus.runner;

import java.util.List;

import org.eclipse.microprofile.config.ConfigProvider;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.AgroalProcessor$generateDataSourceBeans_109901991;
import io.quarkus.deployment.steps.AgroalProcessor$generateDataSourceSupportBean_1786202856;
import io.quarkus.deployment.steps.ArcProcessor$generateResources_1025303321;
import io.quarkus.deployment.steps.ConfigBuildStep$validateConfigProperties1249763973;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.Quarkus;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LoggingSetupRecorder;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

/**
 * The application that Quarkus.run starts, as Quarkus generates it: deploys the startup steps in
 * order and closes what they started at stop.
 */
public class ApplicationImpl extends Application {
    /**
     * Package-private so tests can read the values that steps store under proxy keys; it stays
     * null until doStart runs.
     */
    StartupContext startupContext;

    public ApplicationImpl() {
        super(false);
    }

    public static void main(String[] args) {
        Quarkus.run(args);
    }

    @Override
    protected void doStart(String[] args) {
        Timing.staticInitStarted(false);
        // Must come before the steps below: it registers the config that
        // ConfigProvider.getConfig() returns and fills the static roots that
        // DataSources_Bean.create passes on.
        Config.readConfig();
        LoggingSetupRecorder.handleFailedStart();
        ShutdownConfig shutdownConfig = new ShutdownConfig();
        ConfigInstantiator.handleObject(shutdownConfig);
        new ShutdownRecorder().setListeners(List.of(), shutdownConfig);
        startupContext = new StartupContext();
        startupContext.setCommandLineArguments(args);
        try {
            // Validation runs first, so a missing required property such as the secret fails the
            // start before any data source or container exists.
            new ConfigBuildStep$validateConfigProperties1249763973().deploy(startupContext);
            new AgroalProcessor$generateDataSourceSupportBean_1786202856().deploy(startupContext);
            // Passes the proxykey20 supplier to ArcRecorder, where DataSources_Bean.create looks
            // it up, so it must run before the steps that follow.
            new SyntheticBeansProcessor$initStatic1190120725().deploy(startupContext);
            new ArcProcessor$generateResources_1025303321().deploy(startupContext);
            new AgroalProcessor$generateDataSourceBeans_109901991().deploy(startupContext);
            Timing.printStartupTime(getName(), ConfigProvider.getConfig().getValue("quarkus.application.version", String.class),
                    "2.0.3.Final", "agroal, cdi, narayana-jta", ProfileManager.getActiveProfile(), false, false);
        } catch (Throwable t) {
            // Releases whatever the earlier steps registered; the tests expect no ArC container to
            // remain after a failed start.
            startupContext.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    @Override
    protected void doStop() {
        // Closes the context that doStart filled; calling this before doStart would throw, because
        // the field is still null.
        startupContext.close();
    }

    @Override
    public String getName() {
        return "microserver";
    }
}

/*
 * Builds a DataSourceSupport describing two non-default data sources, "metadata" and "objects",
 * each with db kind "other" and driver class org.sqlite.JDBC. The two entries are put into a
 * HashMap keyed by data source name, and that map becomes the support object's entries. SSL
 * support is left enabled and metrics are marked absent. An AgroalRecorder wraps the finished
 * object in a supplier stored under "proxykey20". Each object is fully set up in one slot of the
 * nine-slot locals array before it is copied to another slot and used from there.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class AgroalProcessor$generateDataSourceSupportBean_1786202856 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        // Slot layout: 0 recorder, 1–2 and 3–4 the two entries, 5–6 the map, 7–8 the support
        // object.
        Object[] locals = new Object[9];
        deploy_0(startupContext, locals);
    }

    public void deploy_0(
            final io.quarkus.runtime.StartupContext __startupContext,
            final Object[] locals) {

        locals[7] = new io.quarkus.agroal.runtime.DataSourceSupport(); // io.quarkus.agroal.runtime.DataSourceSupport
        locals[5] = new java.util.HashMap(); // java.util.HashMap
        locals[1] = new io.quarkus.agroal.runtime.DataSourceSupport.Entry(); // io.quarkus.agroal.runtime.DataSourceSupport.Entry
        ((io.quarkus.agroal.runtime.DataSourceSupport.Entry) locals[1]).dataSourceName = "metadata";
        ((io.quarkus.agroal.runtime.DataSourceSupport.Entry) locals[1]).resolvedDbKind = "other";
        ((io.quarkus.agroal.runtime.DataSourceSupport.Entry) locals[1]).resolvedDriverClass = "org.sqlite.JDBC";
        ((io.quarkus.agroal.runtime.DataSourceSupport.Entry) locals[1]).isDefault = false;
        // Slot 2 holds the same Entry object as slot 1, not a copy, and the map insertion reads it
        // from slot 2.
        locals[2] = locals[1]; // io.quarkus.agroal.runtime.DataSourceSupport.Entry
        locals[3] = new io.quarkus.agroal.runtime.DataSourceSupport.Entry(); // io.quarkus.agroal.runtime.DataSourceSupport.Entry
        ((io.quarkus.agroal.runtime.DataSourceSupport.Entry) locals[3]).dataSourceName = "objects";
        ((io.quarkus.agroal.runtime.DataSourceSupport.Entry) locals[3]).resolvedDbKind = "other";
        ((io.quarkus.agroal.runtime.DataSourceSupport.Entry) locals[3]).resolvedDriverClass = "org.sqlite.JDBC";
        ((io.quarkus.agroal.runtime.DataSourceSupport.Entry) locals[3]).isDefault = false;
        locals[4] = locals[3]; // io.quarkus.agroal.runtime.DataSourceSupport.Entry
        ((java.util.HashMap) locals[5]).put("metadata",
                ((io.quarkus.agroal.runtime.DataSourceSupport.Entry) locals[2])); // io.quarkus.agroal.runtime.DataSourceSupport.Entry
        ((java.util.HashMap) locals[5]).put("objects",
                ((io.quarkus.agroal.runtime.DataSourceSupport.Entry) locals[4])); // io.quarkus.agroal.runtime.DataSourceSupport.Entry
        // The map is complete at this point, with two entries, since "metadata" and "objects" are
        // different keys; HashMap.put with an existing name would have replaced that entry rather
        // than added one.
        locals[6] = locals[5]; // java.util.HashMap
        ((io.quarkus.agroal.runtime.DataSourceSupport) locals[7]).disableSslSupport = false;
        ((io.quarkus.agroal.runtime.DataSourceSupport) locals[7]).mpMetricsPresent = false;
        ((io.quarkus.agroal.runtime.DataSourceSupport) locals[7]).entries =
                (java.util.Map) locals[6];
        locals[8] = locals[7]; // io.quarkus.agroal.runtime.DataSourceSupport
        locals[0] = new io.quarkus.agroal.runtime.AgroalRecorder(); // io.quarkus.agroal.runtime.AgroalRecorder
        // The recorder is created only now, so the supplier receives a support object whose flags
        // and entries are already set.
        __startupContext.putValue("proxykey20", ((io.quarkus.agroal.runtime.AgroalRecorder) locals[0]).dataSourceSupportSupplier((io.quarkus.agroal.runtime.DataSourceSupport) locals[8]));
    }
}

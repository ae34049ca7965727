/*
 * Collects validation metadata for nine configuration properties and passes it to
 * ConfigRecorder.validateConfigProperties in one call. Each metadata object holds a property name
 * and a type name, and two of the nine also carry a default value. Each object is built in an odd
 * slot, copied by reference to the next even slot, and added to a HashSet from that even slot. The
 * set is built in slot 19 and handed over from slot 20. Unlike the ArC step, deploy catches
 * nothing, because deploy_0 declares no checked exception.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ConfigBuildStep$validateConfigProperties1249763973 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ConfigBuildStep.validateConfigProperties");
        // Twenty-one slots: 0 for the recorder, 1 to 18 for nine metadata pairs, 19 and 20 for the
        // set.
        Object[] locals = new Object[21];
        deploy_0(startupContext, locals);
    }

    public void deploy_0(
            final io.quarkus.runtime.StartupContext __startupContext,
            final Object[] locals) {

        // The set is created first, but it is filled only after all nine metadata objects exist.
        locals[19] = new java.util.HashSet(); // java.util.HashSet
        // This is one of only two entries that call setDefaultValue; the other seven set just a
        // name and a type.
        locals[1] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata(); // io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata
        ((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) locals[1]).setDefaultValue("agent_office365");
        ((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) locals[1]).setName("microserver.statuslog.moduleName");
        ((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) locals[1]).setType("java.lang.String");
        locals[2] = locals[1]; // io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata
        // The type is recorded as text, so the primitive "boolean" used here and
        // "java.lang.Boolean" used for microserver.spp are different type names.
        locals[3] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata(); // io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata
        ((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) locals[3]).setName("microserver.progresslog.instanceLevelProgress");
        ((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) locals[3]).setType("boolean");
        locals[4] = locals[3]; // io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata
        locals[5] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata(); // io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata
        ((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) locals[5]).setName("microserver.progresslog.folderLevelProgress");
        ((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) locals[5]).setType("boolean");
        locals[6] = locals[5]; // io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata
        // This is the only property with the boxed Boolean type name; the three progresslog flags
        // use the primitive name.
        locals[7] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata(); // io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata
        ((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) locals[7]).setName("microserver.spp");
        ((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) locals[7]).setType("java.lang.Boolean");
        locals[8] = locals[7]; // io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata
        // The third primitive boolean flag in the microserver.progresslog group, with no default.
        locals[9] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata(); // io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata
        ((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) locals[9]).setName("microserver.progresslog.databaseLevelProgress");
        ((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) locals[9]).setType("boolean");
        locals[10] = locals[9]; // io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata
        // The interval is given the type java.lang.String, not a numeric type, and has no default.
        locals[11] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata(); // io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata
        ((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) locals[11]).setName("microserver.progresslog.progress.interval");
        ((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) locals[11]).setType("java.lang.String");
        locals[12] = locals[11]; // io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata
        // The application version property is listed with the project's own properties and is
        // checked the same way.
        locals[13] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata(); // io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata
        ((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) locals[13]).setName("quarkus.application.version");
        ((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) locals[13]).setType("java.lang.String");
        locals[14] = locals[13]; // io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata
        // The default is the text "false", but the declared type is java.lang.String, not boolean.
        locals[15] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata(); // io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata
        ((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) locals[15]).setDefaultValue("false");
        ((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) locals[15]).setName("microserver.corruptedDataTest");
        ((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) locals[15]).setType("java.lang.String");
        locals[16] = locals[15]; // io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata
        // This property has a name and type but no default.
        locals[17] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata(); // io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata
        ((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) locals[17]).setName("microserver.jwt.secret");
        ((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) locals[17]).setType("java.lang.String");
        locals[18] = locals[17]; // io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata
        ((java.util.HashSet) locals[19]).add(
                ((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) locals[2])); // io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata
        ((java.util.HashSet) locals[19]).add(
                ((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) locals[4])); // io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata
        ((java.util.HashSet) locals[19]).add(
                ((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) locals[6])); // io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata
        ((java.util.HashSet) locals[19]).add(
                ((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) locals[8])); // io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata
        ((java.util.HashSet) locals[19]).add(
                ((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) locals[10])); // io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata
        ((java.util.HashSet) locals[19]).add(
                ((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) locals[12])); // io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata
        ((java.util.HashSet) locals[19]).add(
                ((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) locals[14])); // io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata
        ((java.util.HashSet) locals[19]).add(
                ((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) locals[16])); // io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata
        ((java.util.HashSet) locals[19]).add(
                ((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) locals[18])); // io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata
        // Slot 20 is the same HashSet as slot 19, so all nine add calls must run before this point
        // for the validator to see every entry; adding an element equal to one already present
        // would leave only one copy.
        locals[20] = locals[19]; // java.util.HashSet
        // The recorder is created last, and its result is not stored in the startup context,
        // unlike the recorder calls in the other steps.
        locals[0] = new io.quarkus.arc.runtime.ConfigRecorder(); // io.quarkus.arc.runtime.ConfigRecorder
        ((io.quarkus.arc.runtime.ConfigRecorder) locals[0]).validateConfigProperties((java.util.Set) locals[20]);
    }
}

package io.quarkus.arc.setup;

import java.util.List;
import java.util.Map;

import io.quarkus.agroal.runtime.DataSources_Bean;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;

/**
 * Registers the application's beans with ArC, which finds this class through ServiceLoader.
 */
public class Default_ComponentsProvider implements ComponentsProvider {
    @Override
    public Components getComponents() {
        return new Components(List.of(new DataSources_Bean()), List.of(), List.of(), Map.of());
    }
}

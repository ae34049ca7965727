/*
 * Builds the SmallRye config, registers it globally, and derives the data source config roots from
 * it. readConfig scans every property name for per-data-source URL, username and password keys. It
 * creates one runtime entry and one JDBC entry for each distinct name. The four roots are filled
 * in locals and assigned to the volatile fields only at the end, so readers never see half-filled
 * maps. The build-time roots are left with empty maps.
 */
package io.quarkus.runtime.generated;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

import io.quarkus.agroal.runtime.DataSourceJdbcRuntimeConfig;
import io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig.DataSourceJdbcOuterNamedRuntimeConfig;
import io.quarkus.datasource.runtime.DataSourceRuntimeConfig;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.smallrye.config.SmallRyeConfig;

/**
 * Holds the runtime config roots that the startup steps read, as Quarkus generates it.
 */
public class Config {
    /**
     * For example, "quarkus.datasource.metadata.jdbc.url" matches with group 1 "metadata". Names
     * containing dots never match. The unnamed "quarkus.datasource.jdbc.url" also fails: group 1
     * takes "jdbc", and the remaining "url" is none of the three suffixes.
     */
    private static final Pattern DATA_SOURCE_KEY = Pattern.compile("quarkus\\.datasource\\.([^.]+)\\.(jdbc\\.url|username|password)");

    public static volatile DataSourcesBuildTimeConfig DataSourcesBuildTimeConfig;
    public static volatile DataSourcesRuntimeConfig DataSourcesRuntimeConfig;
    public static volatile DataSourcesJdbcBuildTimeConfig DataSourcesJdbcBuildTimeConfig;
    public static volatile DataSourcesJdbcRuntimeConfig DataSourcesJdbcRuntimeConfig;

    /**
     * Reads application.properties, the environment and system properties, makes the result the
     * config that ConfigProvider.getConfig() returns, and fills the data source roots from it.
     */
    public static void readConfig() {
        SmallRyeConfig config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL).build();
        QuarkusConfigFactory.setConfig(config);
        // Registered for the thread's context class loader, so ConfigProvider.getConfig() called
        // from that loader returns this config.
        ConfigProviderResolver.instance().registerConfig(config, Thread.currentThread().getContextClassLoader());

        DataSourcesBuildTimeConfig buildTime = new DataSourcesBuildTimeConfig();
        buildTime.namedDataSources = new HashMap<>();
        DataSourcesJdbcBuildTimeConfig jdbcBuildTime = new DataSourcesJdbcBuildTimeConfig();
        jdbcBuildTime.namedDataSources = new HashMap<>();
        DataSourcesRuntimeConfig runtime = new DataSourcesRuntimeConfig();
        runtime.namedDataSources = new HashMap<>();
        DataSourcesJdbcRuntimeConfig jdbcRuntime = new DataSourcesJdbcRuntimeConfig();
        jdbcRuntime.namedDataSources = new HashMap<>();
        for (String key : config.getPropertyNames()) {
            Matcher matcher = DATA_SOURCE_KEY.matcher(key);
            // A name already seen through another of its keys is skipped. All three values are
            // read on the first match, so metadata.jdbc.url and metadata.username give one entry
            // whichever comes first.
            if (!matcher.matches() || runtime.namedDataSources.containsKey(matcher.group(1))) {
                continue;
            }
            String prefix = "quarkus.datasource." + matcher.group(1) + ".";
            DataSourceRuntimeConfig dataSource = new DataSourceRuntimeConfig();
            // getOptionalValue leaves an absent key as an empty Optional instead of failing here;
            // any complaint about a missing URL is left to later use.
            dataSource.username = config.getOptionalValue(prefix + "username", String.class);
            dataSource.password = config.getOptionalValue(prefix + "password", String.class);
            runtime.namedDataSources.put(matcher.group(1), dataSource);
            DataSourceJdbcOuterNamedRuntimeConfig outer = new DataSourceJdbcOuterNamedRuntimeConfig();
            outer.jdbc = new DataSourceJdbcRuntimeConfig();
            outer.jdbc.url = config.getOptionalValue(prefix + "jdbc.url", String.class);
            // No extra JDBC properties are read from config; the map is always empty.
            outer.jdbc.additionalJdbcProperties = new HashMap<>();
            jdbcRuntime.namedDataSources.put(matcher.group(1), outer);
        }
        // Published only after the whole scan, in one assignment per root.
        DataSourcesBuildTimeConfig = buildTime;
        DataSourcesJdbcBuildTimeConfig = jdbcBuildTime;
        DataSourcesRuntimeConfig = runtime;
        DataSourcesJdbcRuntimeConfig = jdbcRuntime;
    }
}

/*
 * Starts and stops ApplicationImpl against two SQLite data sources in a temporary directory,
 * configured through system properties set before each test and cleared after. The tests check
 * four things: a missing secret aborts the start with a message naming it and leaves no container;
 * each data source writes to its own file; an empty URL gives a pool that refuses connections; and
 * stop shuts down the container and pools. Data sources are reached through suppliers stored in
 * the startup context under fixed proxy keys.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.function.Supplier;

import javax.sql.DataSource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.arc.Arc;

class ApplicationImplTest {
    /**
     * Indexes matter below: 0 is the secret, 1 the metadata URL, 2 the objects URL.
     */
    private static final String[] KEYS = { "microserver.jwt.secret", "quarkus.datasource.metadata.jdbc.url",
            "quarkus.datasource.objects.jdbc.url" };

    @TempDir
    Path dir;
    /**
     * JUnit makes a new test instance per method by default, so each test starts a fresh
     * application.
     */
    ApplicationImpl app = new ApplicationImpl();

    @BeforeEach
    void settings() {
        System.setProperty(KEYS[0], "test-secret");
        System.setProperty(KEYS[1], "jdbc:sqlite:" + dir.resolve("metadata.db"));
        System.setProperty(KEYS[2], "jdbc:sqlite:" + dir.resolve("objects.db"));
    }

    @AfterEach
    void stop() {
        // A failed start leaves the application not started, so stop is skipped there.
        if (app.isStarted()) {
            app.stop();
        }
        // System properties are JVM-wide, so leaving them set would leak settings into other
        // tests.
        for (String key : KEYS) {
            System.clearProperty(key);
        }
    }

    @Test
    void startFailsWithoutTheSecretNamingIt() {
        System.clearProperty(KEYS[0]);
        Throwable failure = assertThrows(RuntimeException.class, () -> app.start(new String[0]));
        String messages = "";
        // Walks the cause chain because the property name may appear only in a nested cause, not
        // in the wrapper's "Failed to start quarkus".
        for (; failure != null; failure = failure.getCause()) {
            messages += failure.getMessage();
        }
        assertTrue(messages.contains("microserver.jwt.secret"), messages);
        // The catch in doStart closed the context, so no container may remain.
        assertNull(Arc.container());
    }

    @Test
    void eachDataSourceStoresAndReadsRowsInItsOwnFile() throws Exception {
        app.start(new String[0]);
        DataSourceSupport support = ((Supplier<DataSourceSupport>) app.startupContext.getValue("proxykey20")).get();
        for (String name : new String[] { "metadata", "objects" }) {
            assertEquals("org.sqlite.JDBC", support.entries.get(name).resolvedDriverClass);
            // proxykey33 holds the metadata data source and proxykey35 the objects one.
            String key = name.equals("metadata") ? "proxykey33" : "proxykey35";
            try (Connection connection = dataSource(key).getConnection()) {
                connection.createStatement().execute("CREATE TABLE item (name TEXT)");
                try (PreparedStatement insert = connection.prepareStatement("INSERT INTO item (name) VALUES (?)")) {
                    insert.setString(1, name);
                    insert.executeUpdate();
                }
                ResultSet rows = connection.createStatement().executeQuery("SELECT name FROM item");
                assertTrue(rows.next());
                assertEquals(name, rows.getString(1));
            }
            // A non-empty file under this data source's own name shows the row went to its file
            // and not the other's.
            assertTrue(Files.size(dir.resolve(name + ".db")) > 0);
        }
    }

    @Test
    void dataSourceWithoutUrlRefusesConnections() {
        // An empty URL for objects still lets startup succeed; the failure is deferred to
        // getConnection with the message asserted below.
        System.setProperty(KEYS[2], "");
        app.start(new String[0]);
        Exception failure = assertThrows(Exception.class, () -> dataSource("proxykey35").getConnection());
        assertEquals("quarkus.datasource.objects.jdbc.url has not been defined", failure.getMessage());
    }

    @Test
    void stopShutsTheContainerAndPoolsDown() throws Exception {
        app.start(new String[0]);
        assertTrue(Arc.container().isRunning());
        assertNotNull(app.startupContext.getValue("proxykey78"));
        // Opens and returns one connection so the pool is in use before stop.
        dataSource("proxykey33").getConnection().close();
        app.stop();
        assertNull(Arc.container());
        // After stop, the same supplier yields a data source that refuses connections.
        assertThrows(Exception.class, () -> dataSource("proxykey33").getConnection());
    }

    private DataSource dataSource(String key) {
        return ((Supplier<DataSource>) app.startupContext.getValue(key)).get();
    }
}

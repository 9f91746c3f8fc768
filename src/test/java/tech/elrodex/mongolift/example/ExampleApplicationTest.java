/*
 * Starts the example application against an in-memory MongoDB server and checks migration state
 * across repeated starts. Each test appends its own database name to the shared URI, so their data
 * stays apart. Metadata is read back through MigrationMetadataEntity to compare the statuses.
 */
package tech.elrodex.mongolift.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.boot.SpringApplication.run;

import java.util.Collections;
import java.util.List;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import org.bson.Document;
import org.junit.jupiter.api.Test;
import org.springframework.data.mongodb.core.MongoTemplate;

import tech.elrodex.mongolift.mongolift4spring.MigrationMetadataEntity;
import tech.elrodex.mongolift.mongolift4spring.MigrationStatus;

class ExampleApplicationTest {

    /**
     * One in-process server, bound once when the class loads, serves all tests; the URI ends in a
     * slash so that a database name can follow.
     */
    static final String URI = "--spring.data.mongodb.uri=mongodb://localhost:"
            + new MongoServer(new MemoryBackend()).bind().getPort() + "/";

    static List<MigrationStatus> statuses(MongoTemplate mongo) {
        return mongo.findAll(MigrationMetadataEntity.class).stream().map(MigrationMetadataEntity::getStatus).toList();
    }

    @Test
    void migratesOnceAcrossStarts() {
        // The second start must rerun nothing: users holds one Ada, not two, and there are four
        // records, all SUCCESS.
        run(ExampleApplication.class, URI + "once").close();
        try (var context = run(ExampleApplication.class, URI + "once")) {
            var mongo = context.getBean(MongoTemplate.class);
            assertEquals(List.of("Ada"), mongo.findAll(Document.class, "users").stream().map(user -> user.get("name")).toList());
            assertEquals(List.of("_id_", "email_1"), mongo.indexOps("users").getIndexInfo().stream().map(index -> index.getName()).toList());
            assertEquals(Collections.nCopies(4, MigrationStatus.SUCCESS), statuses(mongo));
        }
    }

    @Test
    void failedStepStopsEachStart() {
        // Plan seed is limited to SCRIPT, which is expected to fail on this data.
        String[] failing = {URI + "failing", "--migration.plans.seed.commands=SCRIPT"};
        assertThrows(Exception.class, () -> run(ExampleApplication.class, failing));
        // The step's record is FAILED, so this start retries it and fails again.
        assertThrows(Exception.class, () -> run(ExampleApplication.class, failing));
        // With migration.enabled=false the auto-configuration is off, so this start only reads the
        // stored state.
        try (var context = run(ExampleApplication.class, URI + "failing", "--migration.enabled=false")) {
            var mongo = context.getBean(MongoTemplate.class);
            // One FAILED record per start, and migrations is the only collection, so no data was
            // written.
            assertEquals(Collections.nCopies(2, MigrationStatus.FAILED), statuses(mongo));
            assertEquals(Collections.singleton("migrations"), mongo.getCollectionNames());
        }
    }
}

/*
 * Runs the configured migration plans when Spring finishes setting up this bean, so a step that
 * throws aborts context start-up. Each enabled plan's include files are read as JSON arrays, and
 * each command listed for the plan is applied to them in order. One metadata record is saved for
 * every attempted step. Whether a step is skipped depends only on the stored record with the
 * highest id for that plan, file and command.
 */
package tech.elrodex.mongolift.mongolift4spring;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import lombok.RequiredArgsConstructor;

import org.bson.BsonArray;
import org.bson.BsonDocument;
import org.bson.BsonValue;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.stereotype.Service;

import tech.elrodex.mongolift.mongolift4spring.commands.CommandContext;
import tech.elrodex.mongolift.mongolift4spring.commands.CommandName;

// A step that succeeded is not run again; a failed one stops the start.
@RequiredArgsConstructor
@Service
public class MigrationService implements InitializingBean {

    private final MigrationProperties migrationProperties;
    private final MongoliftDataRepository dataRepository;
    private final MongoliftMetadataRepositoryAdapter metadataRepository;

    @Override
    public void afterPropertiesSet() throws IOException {
        for (var entry : migrationProperties.getPlans().entrySet()) {
            MigrationPlanProperties properties = entry.getValue();
            // The plan path is the global directory resolved with the plan's own path, so
            // directory db and path seed give db/seed.
            MigrationPlan plan = MigrationPlan.builder()
                    .name(entry.getKey())
                    .enabled(properties.enabled())
                    .path(migrationProperties.getDirectory().resolve(properties.path()))
                    .commandNames(properties.commands())
                    .includes(properties.includes())
                    .build();
            if (plan.isEnabled()) {
                migrate(plan);
            }
        }
    }

    private void migrate(MigrationPlan plan) throws IOException {
        for (String include : plan.getIncludes()) {
            // Include users.json then becomes db/seed/users.json, whose base name users is the
            // collection InsertCommand writes to.
            Path filePath = plan.getPath().resolve(include);
            // The whole file must be one JSON array whose elements are all documents; any other
            // element makes asDocument throw. The same list is handed to every command of this
            // file.
            List<BsonDocument> documents = BsonArray.parse(Files.readString(filePath)).stream().map(BsonValue::asDocument).toList();
            for (CommandName command : plan.getCommandNames()) {
                // Only a SUCCESS record skips the step; no record or a FAILED one runs it again.
                if (metadataRepository.findFirstByPlanNameAndFileNameAndCommandOrderByIdDesc(plan.getName(), include, command)
                        .filter(metadata -> metadata.getStatus() == MigrationStatus.SUCCESS).isPresent()) {
                    continue;
                }
                MigrationMetadataEntity metadata = new MigrationMetadataEntity();
                metadata.setPlanName(plan.getName());
                metadata.setFileName(include);
                metadata.setCommand(command);
                // Starts as FAILED so that an exception from execute leaves FAILED in the saved
                // record.
                metadata.setStatus(MigrationStatus.FAILED);
                try {
                    command.getCommand().execute(documents, dataRepository, new CommandContext(filePath));
                    metadata.setStatus(MigrationStatus.SUCCESS);
                } finally {
                    // Saved on both outcomes; on failure the exception still propagates after the
                    // save, ending both loops and afterPropertiesSet.
                    metadataRepository.save(metadata);
                }
            }
        }
    }
}

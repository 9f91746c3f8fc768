/*
 * Binds settings under the migration prefix into a base directory and a set of named plans.
 */
package tech.elrodex.mongolift.mongolift4spring;

import java.nio.file.Path;
import java.util.Map;

import lombok.Data;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;
import org.springframework.validation.annotation.Validated;

@Data
@ConditionalOnProperty(name = "migration.enabled", havingValue = "true", matchIfMissing = true)
@Configuration
@ConfigurationProperties(prefix = "migration")
@Validated
public class MigrationProperties {

    private Path directory;

    /**
     * Keys are the plan names under migration.plans.
     */
    private Map<String, MigrationPlanProperties> plans;

}

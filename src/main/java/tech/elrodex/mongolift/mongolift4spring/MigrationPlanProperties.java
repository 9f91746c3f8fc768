/*
 * Holds one migration plan's settings: whether it runs, its path, commands and includes.
 */
package tech.elrodex.mongolift.mongolift4spring;

import java.nio.file.Path;
import java.util.List;
import java.util.Optional;

import tech.elrodex.mongolift.mongolift4spring.commands.CommandName;

public record MigrationPlanProperties(
        boolean enabled,
        Path path,
        List<CommandName> commands,
        List<String> includes) {
    public MigrationPlanProperties {
        // A missing path defaults to an empty relative path, so the path component is never null.
        path = Optional.ofNullable(path).orElse(Path.of(""));
    }
}

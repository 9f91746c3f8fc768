/*
 * Immutable migration plan built through a Lombok builder, holding a name, an enabled flag, a
 * path, command names and include strings.
 */
package tech.elrodex.mongolift.mongolift4spring;

import java.nio.file.Path;
import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Singular;
import lombok.ToString;

import tech.elrodex.mongolift.mongolift4spring.commands.CommandName;

/**
 * Equality and hash code use only the name, so plans sharing a name compare equal.
 */
@Builder
@Getter
@ToString
@EqualsAndHashCode(of = {"name"})
public final class MigrationPlan {

  private final String name;
  private final boolean enabled;
  private final Path path;
  @Singular
  private final List<CommandName> commandNames;
  @Singular
  private final List<String> includes;
}

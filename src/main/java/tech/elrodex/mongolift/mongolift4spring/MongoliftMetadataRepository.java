/*
 * Lookup of the newest migration record for a plan, file and command, ordered by descending id.
 */
package tech.elrodex.mongolift.mongolift4spring;

import java.util.Optional;

import tech.elrodex.mongolift.mongolift4spring.commands.CommandName;

public interface MongoliftMetadataRepository {

  public Optional<MigrationMetadata> findFirstByPlanNameAndFileNameAndCommandOrderByIdDesc(String planName,
      String fileName, CommandName command);
}

/*
 * Holds one record of a migration step: plan name, file name, command and status, with
 * Lombok-generated accessors and equality.
 */
package tech.elrodex.mongolift.mongolift4spring;

import lombok.Data;

import tech.elrodex.mongolift.mongolift4spring.commands.CommandName;

@Data
public class MigrationMetadata {

  private String id;
  private String planName;
  private String fileName;
  private CommandName command;
  private MigrationStatus status;
}

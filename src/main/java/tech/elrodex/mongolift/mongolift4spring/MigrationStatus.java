/*
 * Outcome of a migration step, either success or failure.
 */
package tech.elrodex.mongolift.mongolift4spring;

public enum MigrationStatus {

  SUCCESS, FAILED
}

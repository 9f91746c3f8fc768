package tech.elrodex.mongolift.mongolift4spring;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Maps this class to the "migrations" collection; the fields come from MigrationMetadata.
 */
@Document("migrations")
public class MigrationMetadataEntity extends MigrationMetadata {}

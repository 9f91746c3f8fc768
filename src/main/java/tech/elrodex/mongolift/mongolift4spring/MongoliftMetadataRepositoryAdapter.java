/*
 * Stores migration metadata records in the MongoDB collection named migrations.
 */
package tech.elrodex.mongolift.mongolift4spring;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface MongoliftMetadataRepositoryAdapter extends MongoliftMetadataRepository, MongoRepository<MigrationMetadataEntity, String> {}

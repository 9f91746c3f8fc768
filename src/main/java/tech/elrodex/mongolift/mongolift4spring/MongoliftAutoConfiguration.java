package tech.elrodex.mongolift.mongolift4spring;

import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.autoconfigure.data.mongo.MongoRepositoriesAutoConfiguration;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.data.mongodb.repository.config.EnableMongoRepositories;

// After the application's own repositories, so that they keep working.
@AutoConfiguration(after = MongoRepositoriesAutoConfiguration.class)
@ConditionalOnProperty(name = "migration.enabled", havingValue = "true", matchIfMissing = true)
@ComponentScan
@EnableMongoRepositories
public class MongoliftAutoConfiguration {}

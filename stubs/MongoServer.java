// Stand-in for a MongoDB server: mongo-java-server, in memory, on localhost:27017.
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

public class MongoServer {
    public static void main(String[] args) {
        new de.bwaldvogel.mongo.MongoServer(new MemoryBackend()).bind("localhost", 27017);
    }
}

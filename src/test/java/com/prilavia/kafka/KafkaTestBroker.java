/*
 * Starts a single in-process Kafka node that acts as both broker and controller, using settings
 * for a cluster of one. The constructor writes the meta.properties file of a formatted log
 * directory, then starts the server, which is running by the time the constructor returns. close
 * stops the server, waits for it to finish and deletes the log directory.
 */
package com.prilavia.kafka;

import kafka.server.KafkaConfig;
import kafka.server.KafkaRaftServer;

import org.apache.kafka.common.Uuid;
import org.apache.kafka.common.utils.Time;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.Properties;
import java.util.stream.Stream;

/**
 * A single Kafka broker (KRaft, combined broker and controller) run in this process on
 * localhost:port, its controller on port + 1, its log in a temporary directory.
 */
public final class KafkaTestBroker implements AutoCloseable {

    /**
     * A new temporary directory for each broker, removed in close.
     */
    private final Path logDir;
    private final KafkaRaftServer server;

    public KafkaTestBroker(int port) throws IOException {
        logDir = Files.createTempDirectory("kafka-test-broker");
        final Properties props = new Properties();
        props.put("process.roles", "broker,controller");
        props.put("node.id", "1");
        // The controller quorum is this node alone, voting on the port above the client port.
        props.put("controller.quorum.voters", "1@localhost:" + (port + 1));
        props.put("listeners", "PLAINTEXT://localhost:" + port + ",CONTROLLER://localhost:" + (port + 1));
        // Clients are only told about the plaintext listener, never the controller one.
        props.put("advertised.listeners", "PLAINTEXT://localhost:" + port);
        props.put("controller.listener.names", "CONTROLLER");
        props.put("listener.security.protocol.map", "PLAINTEXT:PLAINTEXT,CONTROLLER:PLAINTEXT");
        props.put("log.dirs", logDir.toString());
        props.put("num.partitions", "1");
        // The internal topics use a replication factor and ISR of 1, because a cluster of one
        // broker cannot place more replicas.
        props.put("offsets.topic.replication.factor", "1");
        props.put("offsets.topic.num.partitions", "1");
        props.put("transaction.state.log.replication.factor", "1");
        props.put("transaction.state.log.min.isr", "1");
        // A delay of zero lets consumer groups rebalance without waiting for more members.
        props.put("group.initial.rebalance.delay.ms", "0");
        // A formatted log directory: its meta.properties names the cluster and this node.
        try (Writer w = Files.newBufferedWriter(logDir.resolve("meta.properties"))) {
            // The node.id written here must equal the node.id property, and a fresh random cluster
            // id is used for every broker.
            w.write("version=1\ncluster.id=" + Uuid.randomUuid() + "\nnode.id=1\n");
        }
        server = new KafkaRaftServer(new KafkaConfig(props), Time.SYSTEM);
        // startup is called in the constructor, so a constructed broker is already started.
        server.startup();
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
        // Waiting for shutdown to finish before deleting keeps the files from being removed while
        // the server still has them open.
        server.awaitShutdown();
        try (Stream<Path> paths = Files.walk(logDir)) {
            // Reverse path order deletes the files in a directory before the directory itself,
            // which File.delete needs to remove it.
            paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
        }
    }
}

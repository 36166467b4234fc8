/*
 * Maps a directory tree onto simple and complex containers, held in two sorted maps keyed by
 * normalized address such as "/env". The whole tree is loaded recursively at construction. Lookups
 * split an address into its container address and entity name, and every change runs under the
 * repository's lock and rewrites the affected file at once. The inner entity and container classes
 * hold the data and call the outer write, delete and dirOf helpers. With a null root those helpers
 * return null or do nothing, so the same code keeps everything in memory.
 */
package com.prilavia.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

/**
 * The configuration repository kept in files under a directory (by default the runtime's data
 * directory's "config" folder). A container is a folder holding an empty marker file, ".simple" or
 * ".complex"; a simple entity is the properties file "&lt;name&gt;.properties" in its container's
 * folder; a complex entity is a folder in its container's folder holding one properties file per
 * named property set. A folder without a marker that holds files only (no folders), such as the
 * conf directory's "links", is a simple container too, each of its files an entity named after
 * it. The whole tree is read when the repository opens, and each change made through the
 * repository's methods is written at once. A repository without a directory (null) keeps
 * everything in memory.
 */
final class FileConfigRepository implements IConfigRepository {
    private static final String SIMPLE_MARKER = ".simple";
    private static final String COMPLEX_MARKER = ".complex";
    private static final String SIMPLE_SUFFIX = ".properties";

    private final File root;
    /**
     * Keys are normalized addresses. The create methods refuse an address already held by the
     * other map, so each address is one kind of container.
     */
    private final Map<String, SimpleContainer> simpleContainers = new TreeMap<String, SimpleContainer>();
    private final Map<String, ComplexContainer> complexContainers = new TreeMap<String, ComplexContainer>();

    /**
     * Loading starts with an empty address, so a top-level folder "env" becomes the container
     * "/env".
     */
    FileConfigRepository(File root) throws EConfigException {
        this.root = root;
        try {
            if (root != null) {
                load(root, "");
            }
        }
        catch (IOException e) {
            throw new EConfigException("failed to read the configuration repository in '" + root + "'", e);
        }
    }

    private void load(File dir, String address) throws IOException {
        // listFiles returns null when the path is not a readable directory; nothing is then loaded
        // from it.
        final File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        // A folder counts as a plain simple container only if it is not the root, is not empty and
        // has no marker. The loop below also requires every entry to be a file, so one subfolder
        // disqualifies it.
        boolean plain = address.length() > 0 && files.length > 0 && !new File(dir, COMPLEX_MARKER).isFile() && !new File(dir, SIMPLE_MARKER).isFile();
        for (File file : files) {
            plain &= file.isFile();
        }
        if (plain || new File(dir, SIMPLE_MARKER).isFile()) {
            final SimpleContainer container = new SimpleContainer(address);
            for (File file : files) {
                // In a marked folder only *.properties files become entities, which skips the
                // marker file itself. In a plain folder every file does: "a.properties" becomes
                // "a" and "b" becomes "b".
                if (file.isFile() && (plain || file.getName().endsWith(SIMPLE_SUFFIX))) {
                    final String name = file.getName().endsWith(SIMPLE_SUFFIX) ? file.getName().substring(0, file.getName().length() - SIMPLE_SUFFIX.length()) : file.getName();
                    final SimpleEntity entity = new SimpleEntity(container, name);
                    // The original file is remembered so a later store writes back to it, e.g. to
                    // "b" rather than "b.properties".
                    entity.source = file;
                    read(file, entity.props);
                    container.entities.put(name, entity);
                }
            }
            simpleContainers.put(address, container);
        }
        else if (new File(dir, COMPLEX_MARKER).isFile()) {
            final ComplexContainer container = new ComplexContainer(address);
            for (File entityDir : files) {
                if (entityDir.isDirectory()) {
                    final ComplexEntity entity = new ComplexEntity(container, entityDir.getName());
                    final File[] sets = entityDir.listFiles();
                    if (sets != null) {
                        for (File set : sets) {
                            if (set.isFile()) {
                                final Properties props = new Properties();
                                read(set, props);
                                // A property set is named by its full file name, extension
                                // included.
                                entity.sets.put(set.getName(), props);
                            }
                        }
                    }
                    container.entities.put(entity.name, entity);
                }
            }
            complexContainers.put(address, container);
            // A complex container's entity folders are not searched for nested containers, while a
            // simple container's subfolders still are by the loop below.
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                load(file, address + "/" + file.getName());
            }
        }
    }

    private static void read(File file, Properties props) throws IOException {
        final InputStream in = new FileInputStream(file);
        try {
            props.load(in);
        }
        finally {
            in.close();
        }
    }

    /**
     * A null file means memory-only, and nothing is written.
     */
    private static void write(File file, Properties props) throws IOException {
        if (file == null) {
            return;
        }
        final File tmp = new File(file.getPath() + ".tmp");
        final OutputStream out = new FileOutputStream(tmp);
        try {
            props.store(out, null);
        }
        finally {
            out.close();
        }
        // The temp file replaces the target in one move, so the target is never left holding
        // partly written properties.
        Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * For example, " env/default// " becomes "/env/default", and "" becomes "/".
     */
    private static String normalize(String address) {
        if (address == null) {
            throw new IllegalArgumentException("address cannot be null");
        }
        String result = address.trim();
        while (result.endsWith("/")) {
            result = result.substring(0, result.length() - 1);
        }
        return result.startsWith("/") ? result : "/" + result;
    }

    /**
     * "/env/default" gives "/env", and "/env" gives "". nameOf gives "default" for the first.
     */
    private static String parentOf(String address) {
        return address.substring(0, address.lastIndexOf('/'));
    }

    private static String nameOf(String address) {
        return address.substring(address.lastIndexOf('/') + 1);
    }

    private File dirOf(String address) {
        // The leading slash is dropped so the address resolves under root, e.g. "/env" becomes
        // root/env.
        return root == null ? null : new File(root, address.substring(1).replace('/', File.separatorChar));
    }

    private File createContainerDir(String address, String marker) throws EConfigException {
        final File dir = dirOf(address);
        if (dir == null) {
            return null;
        }
        try {
            // createDirectories also makes missing parents, and createNewFile leaves an existing
            // marker untouched, so repeated calls are harmless.
            Files.createDirectories(dir.toPath());
            new File(dir, marker).createNewFile();
        }
        catch (IOException e) {
            throw new EConfigException("failed to create the container '" + address + "'", e);
        }
        return dir;
    }

    /**
     * Deletes depth-first, because a directory must be empty before it can be removed. A missing
     * file is skipped, and a failed delete throws unchecked.
     */
    private static void delete(File file) {
        if (file == null) {
            return;
        }
        final File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        if (file.exists() && !file.delete()) {
            throw new UncheckedIOException(new IOException("failed to delete '" + file + "'"));
        }
    }

    @Override
    public synchronized IConfigSimpleEntity getSimpleEntity(String address) {
        final String addr = normalize(address);
        // The container must already exist, otherwise null. "/env/default" looks up container
        // "/env" and then entity "default".
        final SimpleContainer container = simpleContainers.get(parentOf(addr));
        return container != null ? container.getEntity(nameOf(addr)) : null;
    }

    @Override
    public synchronized IConfigComplexEntity getComplexEntity(String address) {
        final String addr = normalize(address);
        final ComplexContainer container = complexContainers.get(parentOf(addr));
        return container != null ? container.getEntity(nameOf(addr)) : null;
    }

    @Override
    public synchronized IConfigSimpleEntityContainer getSimpleEntityContainer(String address) {
        return simpleContainers.get(normalize(address));
    }

    @Override
    public synchronized IConfigComplexEntityContainer getComplexEntityContainer(String address) {
        return complexContainers.get(normalize(address));
    }

    @Override
    public synchronized IConfigSimpleEntityContainer createSimpleEntityContainer(String address) throws EConfigException {
        // Idempotent: an existing container is returned as is. The folder and marker are made
        // before the map entry, so a failure leaves the map unchanged.
        final String addr = normalize(address);
        SimpleContainer container = simpleContainers.get(addr);
        if (container == null) {
            if (complexContainers.containsKey(addr)) {
                throw new EConfigException("'" + addr + "' is a complex entity container");
            }
            createContainerDir(addr, SIMPLE_MARKER);
            container = new SimpleContainer(addr);
            simpleContainers.put(addr, container);
        }
        return container;
    }

    @Override
    public synchronized IConfigComplexEntityContainer createComplexEntityContainer(String address) throws EConfigException {
        final String addr = normalize(address);
        ComplexContainer container = complexContainers.get(addr);
        if (container == null) {
            if (simpleContainers.containsKey(addr)) {
                throw new EConfigException("'" + addr + "' is a simple entity container");
            }
            createContainerDir(addr, COMPLEX_MARKER);
            container = new ComplexContainer(addr);
            complexContainers.put(addr, container);
        }
        return container;
    }

    @Override
    public synchronized void commit() throws EConfigException {
        for (SimpleContainer container : simpleContainers.values()) {
            createContainerDir(container.address, SIMPLE_MARKER);
            for (SimpleEntity entity : container.entities.values()) {
                entity.store();
            }
        }
        for (ComplexContainer container : complexContainers.values()) {
            createContainerDir(container.address, COMPLEX_MARKER);
            for (ComplexEntity entity : container.entities.values()) {
                entity.store();
            }
        }
    }

    @Override
    public String toString() {
        return "FileConfigRepository[" + (root != null ? root : "memory") + "]";
    }

    /**
     * Its props object is the live data that getProperty, setProperty and store all use.
     */
    private final class SimpleEntity implements IConfigSimpleEntity {
        final SimpleContainer container;
        final String name;
        final Properties props = new Properties();
        /**
         * Set only for entities read from disk at load time.
         */
        File source;

        SimpleEntity(SimpleContainer container, String name) {
            this.container = container;
            this.name = name;
        }

        final File file() {
            // Returns null in memory, the loaded file when there is one, and otherwise
            // "<name>.properties" in the container's folder.
            return root == null ? null : source != null ? source : new File(dirOf(container.address), name + SIMPLE_SUFFIX);
        }

        final void store() throws EConfigException {
            try {
                write(file(), props);
            }
            catch (IOException e) {
                throw new EConfigException("failed to store the entity '" + container.address + "/" + name + "'", e);
            }
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getProperty(String name, String defValue) {
            return props.getProperty(name, defValue);
        }

        @Override
        public IConfigSimpleEntity setProperty(String name, String value) throws EConfigException {
            synchronized (FileConfigRepository.this) {
                // The whole entity is rewritten after each single change. If store fails, the
                // in-memory value stays changed. A null value throws, as Properties rejects null.
                props.setProperty(name, value);
                store();
            }
            return this;
        }

        @Override
        public IConfigSimpleEntity setProperties(Properties props) throws EConfigException {
            synchronized (FileConfigRepository.this) {
                // Replaces every property; a null argument leaves the entity empty. The argument's
                // entries are copied, not kept.
                this.props.clear();
                if (props != null) {
                    this.props.putAll(props);
                }
                store();
            }
            return this;
        }

        @Override
        public Properties getProperties() {
            // The live object is returned. Direct changes reach the file only on a later
            // setProperty, setProperties or commit.
            return props;
        }

        @Override
        public String toString() {
            return container.address + "/" + name + props;
        }
    }

    private final class SimpleContainer implements IConfigSimpleEntityContainer {
        final String address;
        final Map<String, SimpleEntity> entities = new TreeMap<String, SimpleEntity>();

        SimpleContainer(String address) {
            this.address = address;
        }

        @Override
        public IConfigSimpleEntity getEntity(String name) {
            // Every container and entity locks on the one repository object, so all access is
            // serialized together.
            synchronized (FileConfigRepository.this) {
                return entities.get(name);
            }
        }

        @Override
        public IConfigSimpleEntity createEntity(String name) throws EConfigException {
            synchronized (FileConfigRepository.this) {
                SimpleEntity entity = entities.get(name);
                if (entity == null) {
                    entity = new SimpleEntity(this, name);
                    // A file already on disk under this name but not loaded is adopted before the
                    // first write, so its properties are not lost.
                    if (entity.file() != null && entity.file().isFile()) {
                        try {
                            read(entity.file(), entity.props);
                        }
                        catch (IOException e) {
                            throw new EConfigException("failed to read the entity '" + address + "/" + name + "'", e);
                        }
                    }
                    // Creating an entity writes its file at once, even when the entity is empty.
                    entity.store();
                    entities.put(name, entity);
                }
                return entity;
            }
        }

        @Override
        public void removeEntity(String name) {
            synchronized (FileConfigRepository.this) {
                final SimpleEntity entity = entities.remove(name);
                if (entity != null) {
                    // Removes the file from disk as well; in memory this does nothing further.
                    delete(entity.file());
                }
            }
        }

        @Override
        public Iterator<IConfigSimpleEntity> iterator() {
            synchronized (FileConfigRepository.this) {
                // Iterates over a snapshot, so later creates or removes don't affect an iteration
                // already in progress.
                return new ArrayList<IConfigSimpleEntity>(entities.values()).iterator();
            }
        }
    }

    private final class ComplexEntity implements IConfigComplexEntity {
        final ComplexContainer container;
        final String name;
        final Map<String, Properties> sets = new TreeMap<String, Properties>();

        ComplexEntity(ComplexContainer container, String name) {
            this.container = container;
            this.name = name;
        }

        final File dir() {
            return root == null ? null : new File(dirOf(container.address), name);
        }

        /**
         * Makes the folder if needed and deletes any file whose name is not a current set, so a
         * set removed from sets also vanishes from disk. Then every set is written.
         */
        final void store() throws EConfigException {
            final File dir = dir();
            if (dir == null) {
                return;
            }
            try {
                Files.createDirectories(dir.toPath());
                final File[] files = dir.listFiles();
                if (files != null) {
                    for (File file : files) {
                        if (!sets.containsKey(file.getName())) {
                            delete(file);
                        }
                    }
                }
                for (Map.Entry<String, Properties> set : sets.entrySet()) {
                    write(new File(dir, set.getKey()), set.getValue());
                }
            }
            catch (IOException | UncheckedIOException e) {
                throw new EConfigException("failed to store the entity '" + container.address + "/" + name + "'", e);
            }
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public Properties getProperties(String name) {
            synchronized (FileConfigRepository.this) {
                // Returns the stored copy itself, or null when no set has that name.
                return sets.get(name);
            }
        }

        @Override
        public IConfigComplexEntity setProperties(String name, Properties props) throws EConfigException {
            synchronized (FileConfigRepository.this) {
                // A null props removes the set, and store then deletes its file.
                if (props == null) {
                    sets.remove(name);
                }
                else {
                    // Stored as a copy, so the caller's later changes don't reach the entity.
                    final Properties copy = new Properties();
                    copy.putAll(props);
                    sets.put(name, copy);
                }
                store();
            }
            return this;
        }

        @Override
        public String toString() {
            return container.address + "/" + name + sets;
        }
    }

    private final class ComplexContainer implements IConfigComplexEntityContainer {
        final String address;
        final Map<String, ComplexEntity> entities = new TreeMap<String, ComplexEntity>();

        ComplexContainer(String address) {
            this.address = address;
        }

        @Override
        public IConfigComplexEntity getEntity(String name) {
            synchronized (FileConfigRepository.this) {
                return entities.get(name);
            }
        }

        @Override
        public IConfigComplexEntity createEntity(String name) throws EConfigException {
            synchronized (FileConfigRepository.this) {
                ComplexEntity entity = entities.get(name);
                if (entity == null) {
                    entity = new ComplexEntity(this, name);
                    // Unlike the simple form, nothing is read from disk. If the folder already
                    // exists, store deletes the files in it, because the new entity has no sets.
                    entity.store();
                    entities.put(name, entity);
                }
                return entity;
            }
        }

        @Override
        public void removeEntity(String name) {
            synchronized (FileConfigRepository.this) {
                final ComplexEntity entity = entities.remove(name);
                if (entity != null) {
                    // Removes the entity's folder recursively, together with every set file in it.
                    delete(entity.dir());
                }
            }
        }

        @Override
        public Iterator<IConfigComplexEntity> iterator() {
            synchronized (FileConfigRepository.this) {
                return new ArrayList<IConfigComplexEntity>(entities.values()).iterator();
            }
        }
    }
}

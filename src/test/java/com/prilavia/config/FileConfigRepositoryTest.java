/*
 * Writes entities through one FileConfigRepository and reads them through a second one on the same
 * temp folder, so each assertion checks what reached disk and not in-memory state. Simple entities
 * hold single properties, and complex entities hold named Properties sets. engine2 is created and
 * removed before the reopen.
 */
package com.prilavia.config;

import java.io.File;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Assert;
import org.junit.Test;

/**
 * The configuration repository keeps what one run stores for the next: a repository opened again
 * on the same folder reads back the entities, properties and removals of the first.
 */
public class FileConfigRepositoryTest {
    @Test
    public void testValuesSurviveReopen() throws Exception {
        final File dir = Files.createTempDirectory("configrepo").toFile();

        final IConfigRepository first = new FileConfigRepository(dir);
        first.createSimpleEntityContainer("/env").createEntity("default").setProperty("nv.test.value", "42");
        first.createSimpleEntityContainer("/aep/engines").createEntity("engine1").setProperty("Store", "store1");
        // engine2 exists only to be removed below, so the reopen checks that the removal
        // persisted.
        first.createSimpleEntityContainer("/aep/engines").createEntity("engine2");
        final Properties routerProps = new Properties();
        routerProps.setProperty("nv.router.l2address", "3");
        // The complex entity stores a whole Properties under a name, which is read back by that
        // same name.
        first.createComplexEntityContainer("/routers").createEntity("router1").setProperties("router.properties", routerProps);
        first.getSimpleEntityContainer("/aep/engines").removeEntity("engine2");

        final IConfigRepository next = new FileConfigRepository(dir);
        Assert.assertEquals("42", next.getSimpleEntity("/env/default").getProperty("nv.test.value", null));
        Assert.assertEquals("store1", next.getSimpleEntity("/aep/engines/engine1").getProperty("Store", null));
        Assert.assertNull(next.getSimpleEntity("/aep/engines/engine2"));
        // the container's marker file is no entity: engine1 is the only one listed
        final StringBuilder engines = new StringBuilder();
        // The names are collected with a trailing space each, hence the expected "engine1 ".
        for (IConfigSimpleEntity engine : next.getSimpleEntityContainer("/aep/engines")) {
            engines.append(engine.getName()).append(' ');
        }
        Assert.assertEquals("engine1 ", engines.toString());
        // The router's value comes back through the named Properties set.
        Assert.assertEquals("3", next.getComplexEntity("/routers/router1").getProperties("router.properties").getProperty("nv.router.l2address"));
        // a simple container is not a complex one
        Assert.assertNull(next.getComplexEntityContainer("/aep/engines"));
    }
}

/*
 * Checks that a Context's AssetManager and Resources serve files from resources/rawfile under the
 * context folder. setUp writes two short JSON files there before building the context. The tests
 * then list, open and look files up by id, including the cases that give null or throw.
 */
package com.baidu.map.adapter.content;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.baidu.map.adapter.TestDevice;
import com.baidu.map.adapter.content.res.AssetManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ohos.app.StandInContext;
import ohos.global.resource.NotExistException;

public class AssetsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private StandInContext osContext;
    private Context context;

    @Before
    public void setUp() throws IOException {
        File styles = new File(folder.getRoot(), "resources/rawfile/styles");
        styles.mkdirs();
        // The files hold three and five bytes, so read below gets each one whole from its 64-byte
        // buffer.
        Files.write(new File(styles, "day.json").toPath(), "day".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(styles, "night.json").toPath(), "night".getBytes(StandardCharsets.UTF_8));
        osContext = TestDevice.osContext(folder.getRoot());
        context = new Context(osContext);
    }

    /**
     * Closes the stream and decodes the bytes from a single read call; this holds only because
     * these files fit the buffer and come back in one read.
     */
    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            byte[] buffer = new byte[64];
            return new String(buffer, 0, stream.read(buffer), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void listsAndOpensRawFiles() throws IOException {
        AssetManager assets = context.getAssets();
        // A path relative to rawfile and the full path give the same listing, which must be in
        // this order, day.json before night.json.
        assertArrayEquals(new String[] {"day.json", "night.json"}, assets.list("styles"));
        assertArrayEquals(new String[] {"day.json", "night.json"}, assets.list("resources/rawfile/styles"));
        assertEquals("night", read(assets.open("styles/night.json")));
        assertEquals("day", read(assets.open("resources/rawfile/styles/day.json")));
    }

    @Test
    public void missingOrNullPathsGiveNull() throws IOException {
        AssetManager assets = context.getAssets();
        assertNull(assets.open("styles/dusk.json"));
        // Listing an unknown folder, or a path that names a file, gives null rather than an empty
        // array.
        assertNull(assets.list("fonts"));
        assertNull(assets.list("styles/day.json"));
        assertNull(assets.open(null));
        assertNull(assets.list(null));
    }

    @Test
    public void opensRawResourcesById() throws Exception {
        // Ids map to paths only after addResource is called on the resource manager.
        osContext.getResourceManager().addResource(7, "resources/rawfile/styles/day.json");
        assertEquals("day", read(context.getResources().openRawResource(7)));
        try {
            // Unlike AssetManager, which gives null for a missing path, an unknown id throws
            // NotExistException here.
            context.getResources().openRawResource(8);
            throw new AssertionError("an unknown id opened");
        } catch (NotExistException expected) {
            // the id was never registered
        }
    }
}

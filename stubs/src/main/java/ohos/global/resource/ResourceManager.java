/*
 * Stand-in for the HarmonyOS SDK (working replacement): resources kept as files under a folder.
 * Raw files are found by their path; a resource id opens the file the host registered for it.
 */
package ohos.global.resource;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class ResourceManager {
    private final File mFolder;
    private final Map<Integer, String> mResources = new HashMap<>();

    public ResourceManager(File folder) {
        mFolder = folder;
    }

    /**
     * Registers the file at the path, relative to the folder, as the resource with the id.
     */
    public void addResource(int id, String path) {
        mResources.put(id, path);
    }

    public InputStream getResource(int id) throws IOException, NotExistException {
        String path = mResources.get(id);
        if (path == null) {
            throw new NotExistException("No resource " + id);
        }
        return new FileInputStream(new File(mFolder, path));
    }

    /**
     * Null when nothing exists at the path.
     */
    public RawFileEntry getRawFileEntry(String path) {
        File file = new File(mFolder, path);
        return file.exists() ? new RawFileEntry(file) : null;
    }
}

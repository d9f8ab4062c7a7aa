/*
 * Checks StorageUtils against storage volumes registered with Robolectric's StorageManager shadow,
 * each backed by a temporary folder. The tests cover which volume counts as primary or secondary
 * by its mount state, and where getLauncherDir creates its directory with and without a volume.
 * They also check whether an apk file is found there, and that regenerating the session id gives a
 * new value.
 */
package com.telbenex.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.os.UserHandle;
import android.os.storage.StorageManager;

import java.io.File;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;

@RunWith(RobolectricTestRunner.class)
public class StorageUtilsTest {
    /**
     * Each test gets fresh folders, deleted after it, to back the volume paths.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Creates a folder called name and registers it as a volume with that path, description and
     * mount state for user handle 0; it returns the folder so tests can compare paths with it.
     */
    private File addVolume(String name, String state) throws IOException {
        File path = folder.newFolder(name);
        shadowOf(context.getSystemService(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder(name, path, name, UserHandle.getUserHandleForUid(0), state).build());
        return path;
    }

    @Test
    public void storagePathsAndLauncherDirFollowTheMountedVolumes() throws IOException {
        File primary = addVolume("primary", Environment.MEDIA_MOUNTED);
        // The unmounted card is not reported as secondary storage, and isStorageMounted is false
        // both for its path and for null.
        File secondary = addVolume("card", Environment.MEDIA_UNMOUNTED);

        assertEquals(primary.getPath(), StorageUtils.getPrimaryStoragePath(context));
        assertNull(StorageUtils.getSecondaryStoragePath(context));
        assertFalse(StorageUtils.isStorageMounted(context, secondary.getPath()));
        assertFalse(StorageUtils.isStorageMounted(context, null));

        File dir = StorageUtils.getLauncherDir(context, StorageUtils.getDownloadDirName());
        // getLauncherDir places the given name under CMLauncher on the primary volume and creates
        // the directory on disk.
        assertEquals(new File(primary, "CMLauncher/DownloadedApk"), dir);
        assertTrue(dir.isDirectory());
        // hasApkFile turns true only once a file named by getApkFileName exists in that directory.
        assertFalse(StorageUtils.hasApkFile(context, StorageUtils.getDownloadDirName()));
        assertTrue(new File(dir, StorageUtils.getApkFileName()).createNewFile());
        assertTrue(StorageUtils.hasApkFile(context, StorageUtils.getDownloadDirName()));
    }

    @Test
    public void withoutVolumesTheLauncherDirIsTheAppsOwn() {
        // With no volume registered there is no primary path, so getLauncherDir falls back to the
        // app's private dir of the same name.
        assertNull(StorageUtils.getPrimaryStoragePath(context));
        File dir = StorageUtils.getLauncherDir(context, "themes");
        assertEquals(new File(context.getDir("themes", Context.MODE_PRIVATE), "CMLauncher/themes"), dir);
        assertTrue(dir.isDirectory());
    }

    @Test
    public void eachRegenerationGivesANewSessionId() {
        String first = StorageUtils.getSessionId();
        assertNotNull(first);
        StorageUtils.regenerateSessionId();
        assertNotEquals(first, StorageUtils.getSessionId());
    }
}

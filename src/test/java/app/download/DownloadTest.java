/*
 * Tests download pieces: FileChainInputStream reading several files as one stream, and a
 * DependencyContainer whose providers wire a service and session manager that chunk and module
 * tasks run against, checking one success and one failure result.
 */
package app.download;

import static org.junit.Assert.*;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    @Test
    public void filesReadAsOneStream() throws Exception {
        File dir = Files.createTempDirectory("chain").toFile();
        // The middle file is empty, so the stream has to step past a file that yields nothing at
        // once.
        File a = new File(dir, "a"), empty = new File(dir, "e"), b = new File(dir, "b");
        Files.write(a.toPath(), "ab".getBytes());
        Files.write(empty.toPath(), new byte[0]);
        Files.write(b.toPath(), "cd".getBytes());
        InputStream in = new FileChainInputStream(Collections.enumeration(Arrays.asList(a, empty, b)));
        // "ab", nothing and "cd" read as "abcd": no bytes lost or added at file boundaries.
        assertEquals("abcd", new String(in.readAllBytes()));
    }

    @Test
    public void tasksCallTheServiceAndReportFailures() throws Exception {
        File dir = Files.createTempDirectory("modules").toFile();
        // The directory levels are the same values the chunk task is given below.
        File chunk = new File(dir, "3/base/s1/0");
        chunk.getParentFile().mkdirs();
        Files.write(chunk.toPath(), "data".getBytes());
        // The property points the code at the temporary tree and stays set for the rest of the
        // JVM.
        System.setProperty("asset.modules.dir", dir.getPath());
        Context context = RuntimeEnvironment.getApplication();
        DependencyContainer container = new DependencyContainer(new ContainerConfig(context));
        ServiceComponent service = container.serviceProvider.get();
        // Providers hand out shared instances: the service holds the container's own registry and
        // lazy task, not copies.
        assertSame(container.listenerRegistryProvider.get(), service.registry);
        assertSame(container.lazyTaskProvider.get(), service.lazyTask.get());
        SessionManager manager = container.sessionManagerProvider.get();

        TaskCompletionSource chunkSource = new TaskCompletionSource();
        // run is called directly on this thread, and the source already holds a non-null result
        // when it returns.
        new ChunkTransferTask(manager, new TaskCompletionSource(), 3, "base", "s1", 0, chunkSource, 1).run();
        assertNotNull(chunkSource.getTask().getResult());
        TaskCompletionSource moduleSource = new TaskCompletionSource();
        // Unlike "base", "other" has nothing on disk, and the failure arrives as the source's
        // RuntimeException.
        new ModuleCompletedTask(manager, new TaskCompletionSource(), 3, "other", moduleSource, 1).run();
        assertTrue(moduleSource.getTask().getException() instanceof RuntimeException);
    }
}

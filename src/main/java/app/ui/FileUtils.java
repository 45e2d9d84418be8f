package app.ui;

import android.os.Looper;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Helpers for trimming directories and for combining, running and waiting on Task objects.
 */
public final class FileUtils {
    /**
     * Accepts every name, so listing with it gives the same entries as listFiles().
     */
    private static final FilenameFilter ALL_FILES = new FilenameFilter() {
        @Override
        public boolean accept(File dir, String name) {
            return true;
        }
    };

    /**
     * Listeners in await run on this executor rather than on the waiting thread, so a wait on the
     * main thread does not need the main looper to count the latch down.
     */
    private static final ExecutorService EXECUTOR = ExecutorFactory.create("awaitEvenIfOnMainThread task continuation executor");

    /**
     * Trims a directory of files to {@code targetCount}.
     *
     * If the directory does not exist or the number of files in the directory is less than {@code targetCount}
     * no files will be deleted.
     *
     * @param parent        The parent directory to trim files for.
     * @param targetCount   The target count of files.
     * @return The amount of files left in the directory (does not exclude folder)
     */
    static int trimFiles(File parent, int targetCount, Comparator<File> ordering) {
        return trimFiles(parent, ALL_FILES, targetCount, ordering);
    }

    /**
     * Trims a directory of files accepted by {@code filter} to {@code targetCount}.
     *
     * If the directory does not exist or the number of files in the directory is less than {@code targetCount}
     * no files will be deleted.
     *
     * @param parent        The parent directory to trim files for.
     * @param targetCount   The target count of files.
     * @return The amount of files left in the directory (does not exclude folder)
     */
    static int trimFiles(File parent, FilenameFilter filter, int targetCount, Comparator<File> ordering) {
        // listFiles returns null when parent is missing or not a directory. That case reports 0
        // files left and deletes nothing.
        File[] files = parent.listFiles(filter);
        if (files == null) {
            return 0;
        }
        return trimFiles(Arrays.asList(files), targetCount, ordering);
    }

    /**
     * Trims the files of two directories together to {@code targetCount}.
     *
     * If a directory does not exist it contributes no files; if the total number of files is less than
     * {@code targetCount} no files will be deleted.
     *
     * @param parent        The parent directory to trim files for.
     * @param external      The external files dir to trim files for.
     * @param targetCount   The target count of files across both directories.
     * @return The amount of files left in both directories (does not exclude folder)
     */
    static int trimFiles(File parent, File external, int targetCount, Comparator<File> ordering) {

        List<File> allFiles = new ArrayList<>();

        File[] internalFiles = parent.listFiles();
        File[] externalFiles = external.listFiles(ALL_FILES);

        // A missing directory contributes no files, and the other one is still trimmed. Example: 3
        // internal and 4 external files with targetCount 5 deletes the first 2 by ordering,
        // whichever directory holds them.
        if(internalFiles == null) {
            internalFiles = new File[] {};
        }

        if(externalFiles == null) {
            externalFiles = new File[] {};
        }

        allFiles.addAll(Arrays.asList(internalFiles));
        allFiles.addAll(Arrays.asList(externalFiles));

        return trimFiles(allFiles, targetCount, ordering);
    }

    /**
     * Sorts the files with {@code ordering} and deletes them from the front of the list
     * until only {@code targetCount} remain.
     *
     * If the number of files is less than {@code targetCount} no files will be deleted from the list.
     *
     * @param files         The files to trim.
     * @param targetCount   The target count of files.
     * @return The amount of files left (does not exclude folder)
     */
    static int trimFiles(List<File> files, int targetCount, Comparator<File> ordering) {
        // The amount of files left after trimming
        int amount = files.size();

        // Sorting changes the caller's list. Deletion starts at the front, so ordering must put
        // the files to drop first. Example: 10 files with targetCount 4 deletes the first 6 and
        // returns 4. A targetCount of 0 or less deletes every entry and returns 0.
        Collections.sort(files, ordering);

        for (File f : files) {
            if (amount <= targetCount) {
                break;
            }
            // A directory counts as one entry, but its whole tree is removed.
            deleteRecursively(f);
            amount--;
        }
        return amount;
    }

    /**
     * Deletes all files and subdirectories for this directory recursively.
     */
    private static void deleteRecursively(File dir) {
        // Children go first because File.delete does not remove a non-empty directory.
        if (dir.isDirectory()) {
            for (File child : dir.listFiles()) {
                deleteRecursively(child);
            }
        }
        //noinspection ResultOfMethodCallIgnored
        dir.delete();
    }

    /**
     * Returns a new {@link Task} that is completed with the outcome reported by the given tasks.
     *
     * An {@link Continuation} is added on both tasks.
     *
     * @param main                  The first task.
     * @param alternativeMethod     The second task.
     */
    public static <T>Task<T> race(Task<T> main, Task<T> alternativeMethod) {
        // One shared listener sends both tasks to the same completion source. The first task to
        // complete sets the outcome.
        final TaskCompletionSource<T> tcs = new TaskCompletionSource<>();

        Continuation<T, Void> continuation = new Continuation<T, Void>() {
            @Override
            public Void then(Task<T> task) {
                if (task.isSuccessful()) {
                    tcs.trySetResult(task.getResult());
                } else {
                    tcs.trySetException(task.getException());
                }
                return null;
            }
        };
        main.continueWith(continuation);
        alternativeMethod.continueWith(continuation);

        return tcs.getTask();
    }

    /**
     * Returns a new {@link Task} that mirrors the outcome of the {@link Task} returned by calling
     * {@link Callable#call()} on the supplied {@link Executor}.
     *
     * @param executor      The executor to call the callback upon.
     * @param callback      Supplies the task whose outcome is mirrored.
     */
    public static <T>Task<T> callOnExecutor(Executor executor, final Callable<Task<T>> callback) {
        final TaskCompletionSource<T> tcs = new TaskCompletionSource<>();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // call() runs on the executor thread. If it throws instead of returning a
                    // failed task, the returned task still fails.
                    Task<T> callTask = callback.call();
                    callTask.continueWith(new Continuation<T, Void>() {
                        @Override
                        public Void then(Task<T> task) {
                            if (task.isSuccessful()) {
                                // trySetResult and trySetException leave an already completed
                                // source unchanged.
                                tcs.trySetResult(task.getResult());
                            } else {
                                tcs.trySetException(task.getException());
                            }
                            return null;
                        }
                    });
                } catch (Exception e) {
                    tcs.trySetException(e);
                }
            }
        });
        return tcs.getTask();
    }

    /**
     * Waits for the task to complete and returns its result. On the main thread the wait is limited
     * to four seconds.
     *
     * @throws TimeoutException if the task has not completed after waiting.
     */
    public static <T> T await(Task<T> task) throws InterruptedException, TimeoutException {
        final CountDownLatch latch = new CountDownLatch(1);

        task.continueWith(EXECUTOR, new Continuation<T, Object>() {
            @Override
            public Object then(Task<T> task) {
                latch.countDown();
                return null;
            }
        });

        // On the main thread the wait is capped at four seconds. Other threads wait with no limit.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            latch.await(4, TimeUnit.SECONDS);
        } else {
            latch.await();
        }

        // The timed wait's return value is ignored. Completion is checked here instead, so a wait
        // that runs out throws TimeoutException.
        if (!task.isComplete()) {
            throw new TimeoutException();
        } else {
            return task.getResult();
        }
    }

}

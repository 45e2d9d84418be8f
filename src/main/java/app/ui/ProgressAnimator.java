/*
 * Moves the controller's shared progress value one step at a time toward maxProgress and posts
 * each new value to the progress bar through the controller's handler. It sleeps 30 ms between
 * steps, so running it on the UI thread would block that thread. The bar itself is only touched
 * inside the posted runnables, which read progress when they run, not when they were posted.
 */
package app.ui;

import android.widget.ProgressBar;

class ProgressAnimator implements Runnable {
    final CheckInController checkInController;
    final ProgressBar progressBar;

    ProgressAnimator(CheckInController checkInController, ProgressBar progressBar) {
        this.checkInController = checkInController;
        this.progressBar = progressBar;
    }

    @Override
    public void run() {
        // Going from 20 to 50 takes 30 steps, about 900 ms.
        while (this.checkInController.progress < this.checkInController.maxProgress) {
            this.checkInController.progress = this.checkInController.progress + 1;
            CheckInController.getHandler(this.checkInController).post(new ProgressUpdater(this));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // After the first loop, progress is at least maxProgress, so this loop runs only when
        // progress started above it.
        while (this.checkInController.progress > this.checkInController.maxProgress) {
            final CheckInController checkInController = this.checkInController;
            checkInController.progress = checkInController.progress - 1;
            CheckInController.getHandler(checkInController).post(new Runnable() {
                @Override
                public void run() {
                    ProgressAnimator.this.progressBar.setProgress(ProgressAnimator.this.checkInController.progress);
                }
            });
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}

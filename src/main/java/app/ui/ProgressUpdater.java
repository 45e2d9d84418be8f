/*
 * Posted by ProgressAnimator to copy the controller's current progress value onto the animator's
 * bar on the handler's thread.
 */
package app.ui;

class ProgressUpdater implements Runnable {
    final ProgressAnimator animator;

    ProgressUpdater(ProgressAnimator progressAnimator) {
        this.animator = progressAnimator;
    }

    @Override
    public void run() {
        this.animator.progressBar.setProgress(this.animator.checkInController.progress);
    }
}

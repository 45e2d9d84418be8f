/*
 * Title-color action whose execute passes the held activity and the navigate-up handler to
 * ActivityUtils.access$1500; the TitleColor only goes to the superclass constructor.
 */
package app.ui;

final class ReenterAction extends TitleColorAction {
    private final ReleaseHolder holder;
    private final NavigateUpHandler navigateUpHandler;

    ReenterAction(ReleaseHolder releaseHolder, TitleColor titleColor, NavigateUpHandler navigateUpHandler2) {
        super(titleColor);
        this.holder = releaseHolder;
        this.navigateUpHandler = navigateUpHandler2;
    }

    @Override
    public final void execute() {
        ActivityUtils.access$1500(this.holder.activity, this.navigateUpHandler);
    }
}

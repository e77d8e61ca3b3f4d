package dk.lorraria.android.ui;

/**
 * Values must stay distinct, since results are matched back to their request by these codes.
 */
public final class RequestCode {

    public static final int IMAGECHOOSER = 1;

    /**
     * Request code when starting payment activity.
     */
    public static final int PAYMENTACTIVITY = 2;

    /**
     * Request code for when starting gallery activity.
     */
    public static final int GALLERYACTIVITY = 3;

    /**
     * Request code for when starting NemID activity.
     */
    public final static int NEMID = 4;

    public final static int SAVEDCARDSACTIVITY = 5;

}

package app.picker.listener;

/**
 * Told the positions of the three wheels whenever the linked selection changes.
 */
public interface LinkageListener {
    /**
     * Positions are zero-based, and a wheel without sublists reports its current item.
     */
    void onLinkageChanged(int option1, int option2, int option3);
}

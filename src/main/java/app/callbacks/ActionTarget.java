package app.callbacks;

/**
 * Told which choice (an index) the user made in a list, radio group or menu.
 */
public interface ActionTarget {
    void onChoiceSelected(int value);
}

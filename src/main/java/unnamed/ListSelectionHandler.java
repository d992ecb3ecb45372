/*
 * Applies a list choice to its ComboBox: any index other than -1 becomes the selection and fires
 * the combo's listener when set; every index then shows the combo's form again.
 */
package unnamed;

final class ListSelectionHandler implements SelectionListener {

    private final ComboBox owner;

    ListSelectionHandler(ComboBox owner) {
        this.owner = owner;
    }

    public final void onSelect(int index) {
        if (index != -1) {
            ComboBox.setSelectedIndexFor(owner, index);
            if (owner.listener != null) {
                owner.listener.perform();
            }
        }
        owner.form.display.setCurrent(owner.form);
    }
}

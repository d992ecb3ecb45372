package unnamed;

/**
 * Reply to op=9: all industries, shown in the IndustryPicker's check list.
 */
final class ListClearCallback implements Callback2 {
    private final IndustryPicker owner;

    ListClearCallback(IndustryPicker owner) {
        this.owner = owner;
    }

    public final void onResult(Object result) {
        // result must be non-null, because toString on null throws.
        IndustryPicker.parseIndustries(this.owner, result.toString());
        this.owner.showForm();
        IndustryPicker.clearLoaderThread(this.owner, null);
    }
}

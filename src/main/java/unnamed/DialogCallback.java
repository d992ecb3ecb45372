/*
 * Takes the category picker's result for a SearchForm. A null result resets the category field to
 * the form's label at index 7; otherwise the field shows the chosen value's text. In both cases
 * the display returns to the form.
 */
package unnamed;

import control.MainController;

final class DialogCallback implements ResultCallback2 {
  private final SearchForm owner;
  
  DialogCallback(SearchForm owner) {
    this.owner = owner;
  }
  
  public final void accept(Object obj) {
    NamedValue val = null;
    if (obj == null) {
      SearchForm.getCategoryField(this.owner).setText(SearchForm.getLabels(this.owner)[7]);
      MainController.display.setCurrent(SearchForm.getForm(this.owner));
      return;
    }
    
    val = (NamedValue)obj;
    SearchForm.getCategoryField(this.owner).setText(val.getText());
    MainController.display.setCurrent(SearchForm.getForm(this.owner));
  }
}

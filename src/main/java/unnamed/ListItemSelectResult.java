/*
 * Result callback that copies a non-null chosen value's text into the field and repaints it.
 * Either way, it then shows the field's form again.
 */
package unnamed;

final class ListItemSelectResult implements ResultCallback2 {

   private final JobItem field;

   ListItemSelectResult(JobItem field) {
      this.field = field;
   }

   public final void accept(Object value) {
      if(value != null) {
         String text = value.toString();
		 JobItem.setText(field, text);
         field.repaintAll();
      }
	  field.form.display.setCurrent(field.form);
   }
}

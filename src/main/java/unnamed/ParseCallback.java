package unnamed;

final class ParseCallback implements Callback2 {
  private final AccountScreen owner;
  
  ParseCallback(AccountScreen scope) {
    this.owner = scope;
  }
  
  public final void onResult(Object data) {
    if (data != null) {
      String[] fields = TextUtils.split(data.toString().trim(), "::");
      // The first field is skipped. Each following group of three (a, b, c) becomes NamePair(b, a,
      // c); an incomplete last group is dropped.
      for (int i = 1; i + 2 < fields.length; i += 3) {
		AccountScreen.getPlans().addElement(new NamePair(fields[i + 1], fields[i], fields[i + 2]));
}
      this.owner.loadTexts();
      this.owner.createForm();
      this.owner.buildForm();
    } 
    
	// The loader is stopped and cleared whether or not data arrived. Interrupt errors are ignored.
	try {
		AccountScreen.getLoader(this.owner).interrupt();
   } catch (Exception ex) {}
    
    AccountScreen.setLoader(this.owner, null);
  }
}

package unnamed;

public final class DialogPlusDimens {
  /**
   * Dimension resource id for the dialog's default center margin.
   */
  public static final int dialogplus_default_center_margin = 2131165359;

  private DialogPlusDimens() {
    // This class is non-instantiable.
  }
}

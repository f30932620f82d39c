/*
 * Extension that adds an InstallerComponent to a component registry builder; instances come only
 * from create.
 */
package unnamed;

public class Installer implements ComponentRegistry.Contributor, Extension {
    private Installer() {
    }

    public static Extension create() {
        return new Installer();
    }

    @Override
    public void contribute(ComponentRegistry.Builder builder) {
        builder.add(new InstallerComponent());
    }
}

// Stand-in for QRGen's contact card (net.glxn.qrgen, served by no reachable registry): a vCard text for a QR code.
package net.glxn.qrgen.core.scheme;

public class VCard {
    private String name;
    private String phone;
    private String email;

    public VCard withName(String name) {
        this.name = name;
        return this;
    }

    public VCard plusPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public VCard withEmail(String email) {
        this.email = email;
        return this;
    }

    /** The vCard 3.0 text: the fields set, each on its line. */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("BEGIN:VCARD\nVERSION:3.0\n");
        if (name != null) text.append("N:").append(name).append('\n');
        if (phone != null) text.append("TEL:").append(phone).append('\n');
        if (email != null && !email.isEmpty()) text.append("EMAIL:").append(email).append('\n');
        return text.append("END:VCARD").toString();
    }
}

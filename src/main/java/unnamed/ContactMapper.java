/*
 * Builds one Contact from a phone-book map entry and an index. The phone and its type label come
 * from the entry's phones and phoneTypes lists at that index, and the name and photo URI come from
 * the entry itself. It serves as the mapIndexed function over an entry's phones, so the index
 * points into that same list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import cu.todus.android.db.entity.Contact;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class ContactMapper extends Lambda implements Function2 {

    public final Map.Entry entry;

    public ContactMapper(Map.Entry entry){
        super(2);
        this.entry = entry;
    }

    /**
     * The string argument is only null-checked; the phone is read from the list instead. It throws
     * if phoneTypes has no element at the index.
     */
    public final Contact create(int index, String s){
        Intrinsics.checkNotNullParameter(s, "s");
        ContactRepository.PhoneBookEntry entryValue = (ContactRepository.PhoneBookEntry)entry.getValue();
        Object insert = entryValue.getPhones().get(index);
        Intrinsics.checkNotNullExpressionValue(insert, "it.value.phones[index]");
        String phone = (String)insert;
        String name = ((ContactRepository.PhoneBookEntry)entry.getValue()).getName();
        Object label = ((ContactRepository.PhoneBookEntry)entry.getValue()).getPhoneTypes().get(index);
        Intrinsics.checkNotNullExpressionValue(label, "it.value.phoneTypes[index]");

        return new Contact(phone, name, (String)label,
                ((ContactRepository.PhoneBookEntry)entry.getValue()).getPhotoUri());
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return this.create(((Number)p1).intValue(), (String)p2);
    }
}

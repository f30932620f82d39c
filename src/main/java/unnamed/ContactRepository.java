/*
 * Reads the device phone book through the content resolver, groups numbers per contact id in
 * PhoneBookEntry objects, and flattens them into Contact objects keyed by normalized phone. It
 * publishes that map on contactsSubject, which findContact reads. Reading runs two queries in
 * order: phone rows first, which yield the entries and a comma-separated id list, then name rows
 * restricted to those ids. The constructor starts one load on a new thread and subscribes to
 * contactObserver. Each false change emission either makes the current session sync or reruns
 * loadAction, and each load replaces the published map whole.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import io.reactivex.rxkotlin.SubscribersKt;
import timber.log.Timber;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import androidx.core.content.ContextCompat;

import cu.todus.android.db.entity.Contact;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Repository for managing contacts and reloading them when the phone book changes.
 */
public final class ContactRepository {
    /**
     * Used for the permission check, for the content resolver and for the resources that supply
     * default phone type labels.
     */
    public Context context;

    /**
     * Tagged with the simple class name; it receives errors from the load subscription and from
     * the change stream.
     */
    public final Timber.Tree logger = Timber.tag(ContactRepository.class.getSimpleName());

    /**
     * Holds the latest map from normalized phone to Contact. It is created with an empty map, so
     * hasValue is true from construction and findContact returns null until the first load
     * publishes.
     */
    public BehaviorSubject<HashMap<String, Contact>> contactsSubject;

    /**
     * Starts loadContacts on a new thread and discards the emitted map, because publishing happens
     * inside loadContacts; errors only go to the logger. The constructor invokes it once, and the
     * change handler invokes it again when no session exists.
     */
    public Function0<Unit> loadAction;

    /**
     * Source of the change emissions that observeContactChanges filters and reacts to.
     */
    public RxContactObserver contactObserver;


    /**
     * One contact from the device's address book.
     */
    public static final class PhoneBookEntry {
        /**
         * Normalized numbers, at most one per dedup key. collectPhoneIds appends to phones,
         * phoneTypes and flags together, so index i in each list describes the same number, which
         * ContactMapper relies on.
         */
        public ArrayList<String> phones = new ArrayList<>();

        /**
         * Label of the number at the same index: the row's own label, or the platform label for
         * its type.
         */
        public ArrayList<String> phoneTypes = new ArrayList<>();


        /**
         * Dedup keys for this contact: the last eight digits of each accepted number, or the whole
         * number when it is shorter.
         */
        public ArrayList<String> suffixes = new ArrayList<>();

        /**
         * One entry per phone; collectPhoneIds only ever adds 0.
         */
        public ArrayList<Integer> flags = new ArrayList<>();

        /**
         * Stays empty until populateNames finds a name row for this id, and stays empty for
         * contacts that have none.
         */
        public String name = "";

        /**
         * Empty when the name row has no photo URI.
         */
        public String photoUri = "";

        public final ArrayList<String> getPhones() {
            return this.phones;
        }

        public final ArrayList<String> getPhoneTypes() {
            return this.phoneTypes;
        }

        public final ArrayList<String> getSuffixes() {
            return this.suffixes;
        }

        public final ArrayList<Integer> getFlags() {
            return this.flags;
        }

        public final String getName() {
            return this.name;
        }

        /**
         * Rejects null through the Kotlin null check; populateNames maps null cursor values to an
         * empty string before calling.
         */
        public final void setName(String name) {
            Intrinsics.checkNotNullParameter(name, "<set-?>");
            this.name = name;
        }

        public final String getPhotoUri() {
            return this.photoUri;
        }

        public final void setPhotoUri(String photoUri) {
            Intrinsics.checkNotNullParameter(photoUri, "<set-?>");
            this.photoUri = photoUri;
        }
    }

    /**
     * Columns that collectPhoneIds reads by position: 0 is the contact id, 1 the raw number, 2 the
     * type as an int, 3 the custom label.
     */
    public static final String[] PHONE_PROJECTION;
    /**
     * Columns that populateNames reads by position: 0 is the contact id, 1 the fallback name, 3
     * the preferred display name, 5 the photo URI.
     */
    public static final String[] DATA_PROJECTION;

    static {
        new Companion(null);
        PHONE_PROJECTION = new String[]{"contact_id", "data1", "data2", "data3"};
        DATA_PROJECTION = new String[]{"contact_id", "data2", "data3", "display_name", "data5", "photo_uri"};
    }

    /**
     * Order matters here. contactsSubject must exist before loadAction runs, because the load
     * publishes into it. loadAction must be assigned before observeContactChanges, whose handler
     * may invoke it.
     */
    public ContactRepository(Context context) {
        this.context = context;

        contactObserver = new RxContactObserver(this.context);

        contactsSubject = BehaviorSubject.createDefault(new HashMap<>());

        loadAction = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                this.loadAndSubscribe();
                return Unit.INSTANCE;
            }

            private void loadAndSubscribe() {
                // subscribeOn moves both phone book queries off the caller's thread. NoOpConsumer
                // ignores the success value because doOnSuccess in loadContacts has already
                // published it.
                ContactRepository.this.loadContacts().subscribeOn(Schedulers.newThread()).subscribe(NoOpConsumer.INSTANCE, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable it) {
                        logger.e(it);
                    }

                });
            }
        };

        // First load. Its result reaches contactsSubject asynchronously, so callers right after
        // construction still see the empty default map.
        loadAction.invoke();
        observeContactChanges();
    }


    /**
     * Observes changes in contacts and triggers actions accordingly.
     */
    public final void observeContactChanges() {
        // NegatePredicate lets only false emissions through, and the observation itself is
        // subscribed on a new thread.
        Observable<Boolean> rxContacts = contactObserver
                .observeChanges()
                .filter(NegatePredicate.INSTANCE)
                .subscribeOn(Schedulers.newThread());

        // Errors go to the logger, completion does nothing, and each emission that passes the
        // filter runs the handler below.
        SubscribersKt.subscribeBy(rxContacts, new ErrorLogFunction(logger),
                new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return Unit.INSTANCE;
                    }
                }, new Function1() {
                    public void onContactsChanged(Boolean contactsChanged){
                        // Signed in, the session's contact sync reloads the phone book and writes it to the stored users.
                        ClientSession session = ToDusAuth.Companion.getInstance().currentSession();
                        // Without a session the repository reloads on its own, refreshing
                        // contactsSubject through loadAction.
                        if (session != null) session.syncContacts(); else loadAction.invoke();
                    }

                    @Override
                    public Object invoke(Object value) {
                        this.onContactsChanged(((Boolean) value));
                        return Unit.INSTANCE;
                    }

                });
    }


    /**
     * Loads contacts from the phone book and returns them as a hash map.
     *
     * @return An ApiSingle representing the result of the contact loading operation.
     */
    public final Single<HashMap<Integer, PhoneBookEntry>> loadContacts(){
         // Cold Single: every subscription reruns both queries and publishes a new map.
         final Single<HashMap<Integer, PhoneBookEntry>> contactsSingle
                 = readContactsFromPhoneBook();

        Single<HashMap<Integer, PhoneBookEntry>> checkedContacts = contactsSingle
                .doOnSuccess(new Consumer<HashMap<Integer, PhoneBookEntry>>() {
                    @Override
                    public final void accept(HashMap<Integer, PhoneBookEntry> person) {
                        // Built fresh and pushed whole to contactsSubject after the loop, with
                        // normalized phones as keys. If two contacts share a number, the one
                        // iterated later replaces the earlier one, and HashMap iteration order
                        // decides which that is. An empty phone book or a failed read publishes an
                        // empty map.
                        Map<String, Contact> contacts = new HashMap<>();
                        Intrinsics.checkNotNullExpressionValue(person, "person");
                        Iterator contactBook = person.entrySet().iterator();

                        while (contactBook.hasNext()) {
                            Map.Entry entry = (Map.Entry) contactBook.next();

                            // Pairs each phone with its index so ContactMapper can pick the type
                            // label at the same position. A contact with three numbers yields
                            // three Contacts that share a name and photo URI.
                            Iterator contactIterator = SequencesKt.mapIndexed(
                                    CollectionsKt.asSequence(((PhoneBookEntry) entry.getValue()).getPhones()),
                                    new ContactMapper(entry)).iterator();

                            while (contactIterator.hasNext()) {
                                Contact contact = (Contact) contactIterator.next();
                                contacts.put(contact.getPhone(), contact);
                            }
                        }

                        ((BehaviorSubject) ContactRepository.this.getContactsSubject()).onNext(contacts);
                    }

                });

        return checkedContacts;
    }

    public static final String[] getPhoneProjection() {
        return PHONE_PROJECTION;
    }

    public static final String[] getDataProjection() {
        return DATA_PROJECTION;
    }

    /**
     * Static entry point used by the phone book reader to fill in names.
     */
    public static final void populateNamesStatic(ContactRepository repository, Cursor cursor, HashMap map) {
        repository.populateNames(cursor, map);
    }

    /**
     * Static entry point used by the phone book reader to collect phone numbers.
     */
    public static final String collectIdsStatic(ContactRepository repository, Cursor cursor, HashMap map) {
        return repository.collectPhoneIds(cursor, map);
    }

    public final Single<HashMap<Integer, PhoneBookEntry>> readContactsFromPhoneBook() {
        Single<HashMap<Integer, PhoneBookEntry>> singleResultMap = Single.create(new SingleOnSubscribe<HashMap<Integer, PhoneBookEntry>>() {
            @Override
            public final void subscribe(SingleEmitter<HashMap<Integer, PhoneBookEntry>> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                HashMap<Integer, PhoneBookEntry> contactsMap = new HashMap<>();
                // A result of 0 is PERMISSION_GRANTED. Without the permission the query block is
                // skipped and an empty map is emitted.
                if (ContextCompat.checkSelfPermission(ContactRepository.this.getContext(), "android.permission.READ_CONTACTS") == 0) {
                    try {
                        ContentResolver phoneBook = ContactRepository.this.getContext().getContentResolver();
                        String cs = "";
                        // Has no selection, so every phone row on the device is read;
                        // collectPhoneIds creates the entries.
                        Cursor listId = phoneBook.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, ContactRepository.getPhoneProjection(), null, null, null);
                        if (listId != null) {
                            // cs lists the contact id of every row with a usable number, once per
                            // row. For example, it is "7,7,12" when contact 7 has two such rows.
                            cs = collectIdsStatic(ContactRepository.this, listId, contactsMap);
                            listId.close();
                        }

                        // Name rows of every contact that has at least one usable number
                        Cursor namesCursor = phoneBook.query(ContactsContract.Data.CONTENT_URI, ContactRepository.getDataProjection(),
                                "contact_id IN (" + cs + ") AND mimetype = 'vnd.android.cursor.item/name'", null, null);

                        // Names are only filled for ids already in contactsMap, so contacts
                        // without a usable number never appear.
                        if (namesCursor != null) {
                            if (namesCursor.getCount() > 0) {
                                populateNamesStatic(ContactRepository.this, namesCursor, contactsMap);
                            }
                            namesCursor.close();
                        }
                    } catch (Exception exception) {
                        // A failure discards partial results, so subscribers get an empty map
                        // rather than a half-filled one.
                        Logger.error(exception);
                        contactsMap.clear();
                    }
                }

                // Reached on every path, so this Single succeeds even when the permission is
                // missing or a query throws.
                it.onSuccess(contactsMap);
            }
        });

        return singleResultMap;
    }

    /**
     * Walks the name rows and fills in name and photo URI for ids already in contactsMap; rows for
     * other ids are skipped. The display name column wins over column 1, and null becomes "". A
     * later row for the same id overwrites an earlier one.
     */
    public final void populateNames(Cursor cursor, HashMap<Integer, PhoneBookEntry> contactsMap){
        while(cursor.moveToNext()) {
            int contactId = cursor.getInt(0);

            String name = cursor.getString(1);
            cursor.getString(2);
            String displayName = cursor.getString(3);
            cursor.getString(4);

            PhoneBookEntry entry = contactsMap.get(contactId);
            if(entry != null) {
                if (displayName != null) {
                    name = displayName;
                }

                if (name == null) {
                    name = "";
                }

                entry.setName(name);
                String photoUri = cursor.getString(5);
                if (photoUri != null) {
                    // The name variable is reused here to carry the photo URI, or "" when that
                    // column is null.
                    name = photoUri;
                } else {
                    name = "";
                }

                entry.setPhotoUri(name);
            }
        }
    }

    /**
     * Handles each phone row in turn. It skips rows whose number is blank or has no digits left
     * after normalization, records the id, and creates the entry on first sight. It keeps the
     * number only if its dedup key is new. It returns the comma-separated id list used by the name
     * query.
     */
    public final String collectPhoneIds(Cursor cursor, HashMap<Integer, PhoneBookEntry> contactsMap) {
        String contactId = "";

        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                boolean added = true;
                String workName = cursor.getString(1);
                if (workName == null || workName.length() == 0) {
                    continue;
                }

                String phoneNumberString = normalizePhone(workName);
                if (phoneNumberString.length() == 0) {
                    continue;
                }

                int id = cursor.getInt(0);

                // A comma goes only between ids, so the list has no leading or trailing comma. The
                // id is appended before the dedup check, so a duplicate number still repeats its
                // id.
                if (contactId.length() != 0) {
                    contactId = contactId + ",";
                }

                contactId = contactId + id;
                int type = cursor.getInt(2);

                PhoneBookEntry p = contactsMap.get(id);

                if (p == null) {
                    // The name starts empty and is filled in later by populateNames.
                    p = new PhoneBookEntry();
                    p.setName("");

                    contactsMap.put(id, p);
                }

                String label;
                // Numbers are deduplicated by their last eight digits
                if (phoneNumberString.length() > 8) {
                    // For example, "+53 5123-4567" and "51234567" both normalize to "5351234567"
                    // with key "51234567", so the second is rejected. normalizePhone never returns
                    // eight digits, so the else branch only sees numbers of up to seven digits.
                    label = phoneNumberString.substring(phoneNumberString.length() - 8);

                    if (!p.getSuffixes().contains(label)) {
                        p.getSuffixes().add(label);

                    } else {
                        added = false;
                    }
                } else {
                    if (!p.getSuffixes().contains(phoneNumberString)) {
                        p.getSuffixes().add(phoneNumberString);
                    } else {
                        added = false;
                    }
                }

                // phones and flags grow together with phoneTypes below, which keeps the three
                // lists index-aligned.
                if (added) {
                    p.getPhones().add(phoneNumberString);
                    p.getFlags().add(Integer.valueOf(0));
                }

                label = cursor.getString(3);
                if (label == null) {
                    // Platform label for the type code, with "Mobile" passed as the custom label.
                    label = ContactsContract.CommonDataKinds.Phone.getTypeLabel(context.getResources(), type, "Mobile").toString();
                }

                if (added) {
                    p.getPhoneTypes().add(label);
                }
            }
        }

        return contactId;
    }


    /**
     * Keeps only the digits 0 to 9, strips one leading "00", then prefixes "53" when exactly eight
     * digits remain. For example, "0053 5123 4567" becomes "005351234567" and then "5351234567",
     * and "5123-4567" becomes "51234567" and then "5351234567". Empty input returns "", and
     * callers skip such numbers.
     */
    public final String normalizePhone(String phoneNumberString) {
        StringsKt.contains(phoneNumberString, "+", false);
        StringBuilder res = new StringBuilder(phoneNumberString);
        int tokens = res.length() - 1;

        // Keep digits only
        if (tokens >= 0) {
            while(true) {
                // Scans from the last character backwards, so each deletion only shifts characters
                // that were already checked.
                String digit = res.substring(tokens, tokens + 1);
                Intrinsics.checkNotNullExpressionValue(digit, "res.substring(i, i + 1)");
                if (!StringsKt.contains("0123456789", digit, false)) {
                    res.deleteCharAt(tokens);
                }

                if (tokens == 0) {
                    break;
                }

                --tokens;
            }
        }

        // Only a "00" at position 0 is removed, and only once: "0000123" becomes "00123".
        if (res.indexOf("00") == 0) {
            res.delete(0, 2);
        }

        if (res.length() == 8) {
            res.insert(0, "53");
        }


        String result = res.toString();
        Intrinsics.checkNotNullExpressionValue(result, "res.toString()");

        return result;
    }

    /**
     * Finds and returns the Contact associated with the provided phone number.
     * If no contact is found or if contactsSubject does not contain any value, null is returned.
     *
     * @param phone The phone number to search for.
     * @return The Contact associated with the phone number, or null if not found or if contactsSubject is empty.
     */
    public final Contact findContact(String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");

        // Check if contactsSubject contains any value before retrieving it
        if (contactsSubject.hasValue()) {
            // Keys are normalized numbers, so the caller must pass the normalized form:
            // "5351234567" matches, while "+53 5123 4567" does not.
            HashMap<String, Contact> contactsMap = contactsSubject.getValue();
            Intrinsics.checkNotNull(contactsMap);

            return (Contact) contactsMap.get(phone);
        } else {
            // Handle the case where contactsSubject does not contain any value
            return null;
        }
    }

    /**
     * Returns the BehaviorSubject containing the sequence of changes to the HashMap of contacts.
     *
     * @return The BehaviorSubject emitting changes to the HashMap of contacts.
     */
    public final BehaviorSubject<HashMap<String, Contact>> getContactsSubject() {
        return this.contactsSubject;
    }

    /**
     * Returns the current context associated with this object.
     *
     * @return The context of the object.
     */
    public final Context getContext() {
        return this.context;
    }

    /**
     * Returns the function responsible for loading contact information.
     *
     * @return The function for loading contacts.
     */
    public final Function0<Unit> getLoadAction() {
        return this.loadAction;
    }

    /**
     * Returns a logger tree for debugging.
     *
     * @return The logger tree for debugging.
     */
    public final Timber.Tree getLogger() {
        return this.logger;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

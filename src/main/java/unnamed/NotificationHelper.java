/*
 * Builds and posts Android message notifications for one chat at a time, and sets up the channels
 * they use. The constructor asks for three channels. showNotification then takes a Values settings
 * object and one heritage with its message set. It renders text messages into a MessagingStyle and
 * counts unread items. It attaches reply and mark-as-read service intents, a deep link into the
 * chat screen and, on API 29+, bubble metadata. The id comes from getNotificationId, which
 * cancelNotification shares, so a chat is posted and cancelled under the same id.
 * createChatArguments feeds both the main deep link and the bubble intent.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.Person;
import androidx.core.app.RemoteInput;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.navigation.NavDeepLinkBuilder;

import cu.todus.android.db.entity.internal.Owner;
import cu.todus.android.notifications.persistence.entity.Heritage;
import cu.todus.android.notifications.persistence.entity.Values;
import cu.todus.android.notifications.service.DirectReplyIntent;
import cu.todus.android.ui.BubbleActivity;
import cu.todus.android.ui.MainActivity;
import cu.todus.android.ui.common.params.ChatParams;
import cu.todus.android.ui.rooms.chat.ChatFragment;
import cu.todus.android.R;
import cu.todus.android.utils.InlineFunsKtKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class NotificationHelper extends ContextHelper {
  /**
   * Timber tree tagged with this class's simple name, used to log a text message that fails to
   * render.
   */
  public final Timber.Tree logger;
  
  /**
   * Compat manager behind every notify and cancel call here.
   */
  public final NotificationManagerCompat notificationManager;

  static {
    new Companion(null);
  }

  /**
   * Cancels by the same id that showNotification posts under, so passing the heritage used to show
   * a chat removes that chat's notification.
   */
  public void cancelNotification(Heritage heritage)
  {
    this.notificationManager.cancel(this.getNotificationId(heritage));
  }
  
  /**
   * Takes the id from the parent heritage's tag, not this heritage's own tag, and returns 0 when
   * there is no parent or tag. A negative hash is flipped, e.g. a tag hashing to -42 gives 42;
   * Integer.MIN_VALUE stays negative because its negation overflows. Different tags can share a
   * hash and so share an id.
   */
  public final int getNotificationId(Heritage heritage) {
    Heritage parent = heritage.getHeritage();
    String tag = parent != null ? parent.getTag() : null;
    int id = tag != null ? tag.hashCode() : 0;
    int result = tag != null ? tag.hashCode() : 0;
    if (id < 0) {
      result *= -1;
    }
    return result;
  }
  

  /**
   * Posts or replaces the notification for one chat. The entry's key is the heritage whose tag is
   * the channel id and whose parent's tag is the chat uid. Its value is the message set, which
   * must be non-empty because first and last are read from it; the last message decides alerting,
   * reply eligibility and the content text.
   */
  public void showNotification(Pair<Values, ? extends Map.Entry<Heritage, ? extends Set<? extends NotificationMessage>>> notification)
  {
    NotificationMessage lastMessage = CollectionsKt.last(notification.getSecond().getValue());
    
    // Returns without posting unless Values asks for an alert or the last message is a TextMessage
    // whose shouldAlert is true; e.g. alert false with a non-text last message stops here.
    if ((!notification.getFirst().getAlert()) && ((!(lastMessage instanceof TextMessage) || (!((TextMessage)lastMessage).shouldAlert())))) {
      return;
    }
    
    // The chat uid comes from the parent heritage's tag and falls back to an empty string. It
    // becomes the shortcut id, the UID extra of both intents and the deep-link chat argument.
    Heritage header1 = notification.getSecond().getKey().getHeritage();
    String uid = header1 != null ? header1.getTag() : null;
    
    if (uid == null) {
      uid = "";
    }
    
    // Default reply label; group chats replace it below with a label that includes the
    // conversation title.
    String replyType = this.getContext().getResources().getString(R.string.reply_label_direct);
    Intrinsics.checkNotNullExpressionValue(replyType, "context.resources.getStr\u2026tring.reply_label_direct)");
    String readType = this.getContext().getResources().getString(R.string.read_label);
    Intrinsics.checkNotNullExpressionValue(readType, "context.resources.getString(R.string.read_label)");
    // The self Person stands for the signed-in user. Its avatar comes from the current session
    // owner's photo, name and version, each looked up separately, with an empty string or 0 when
    // there is no session.
    Person.Builder selfPersonBuilder = new Person.Builder().setName(this.getContext().getString(R.string.notification_self));
    AvatarLoader avatarLoader = AvatarLoader.INSTANCE;
    Context avatarContext = this.getContext();
    AppInstanceHolder<ToDusAuth, AppContainer> authHolder = ToDusAuth.Companion;
    ClientSession pictureOwner = ((ToDusAuth)authHolder.getInstance()).currentSession();
    Owner owner = pictureOwner != null ? pictureOwner.owner() : null;
    String picture = owner != null ? owner.getPhotoUrl() : null;
    if (picture == null) {
      picture = "";
    }
    ClientSession nameOwner = ((ToDusAuth)authHolder.getInstance()).currentSession();
    String name = nameOwner != null ? nameOwner.owner().getDisplayName() : null;
    if (name == null) {
      name = "";
    }
    
    ClientSession versionOwner = ((ToDusAuth)authHolder.getInstance()).currentSession();
    Owner versionOwnerData = versionOwner != null ? versionOwner.owner() : null;
    int version = versionOwnerData != null ? versionOwnerData.getVersion() : 0;
    Bitmap avatar = avatarLoader.loadBitmap(avatarContext, picture, -1, -1, name, Color.parseColor("#9c9c9c"), true, version);
    
    Person.Builder selfPerson = selfPersonBuilder.setIcon(IconCompat.createWithAdaptiveBitmap(avatar));
    NotificationCompat.MessagingStyle msgs = new NotificationCompat.MessagingStyle(selfPerson.build());
    // Group uids are shown as group conversations titled by the first message's title.
    if (UserIdentity.INSTANCE.isGroup(uid)) {
      msgs.setGroupConversation(true);
      msgs.setConversationTitle(((NotificationMessage)CollectionsKt.first(notification.getSecond().getValue())).getTitle());
      replyType = this.getContext().getResources().getString(R.string.reply_label, ((NotificationMessage)CollectionsKt.first(notification.getSecond().getValue())).getTitle());
      Intrinsics.checkNotNullExpressionValue(replyType, "context.resources.getStr\u2026title()\n                )");
    }
    
    // Resolves the theme's mention color once; it styles mentions in every message span and in the
    // content text.
    TypedValue typedValue = new TypedValue();
    this.getContext().getTheme().resolveAttribute(R.attr.colorSpanMention, typedValue, true);
    ColorStateList colorStateList = ColorStateList.valueOf(typedValue.data);

    int unreadCount = 0;

    // Each TextMessage is converted from markdown into a styled span and added with a sender
    // Person when it has a sender name, or null otherwise. A message whose conversion throws is
    // logged and left out. Any message that is a CountedMessage adds its count.
    for (NotificationMessage it : notification.getSecond().getValue()) {
      if (it instanceof TextMessage) {
        try  {
          Spanned md = AppContainer.Companion.getInstance().getMarkwon().toMarkdown(it.getBody());
          Intrinsics.checkNotNullExpressionValue(md, "ToDusApp.getInstance().m\u2026won.toMarkdown(it.body())");
          msgs.addMessage(InlineFunsKtKt.createMessageSpannable(md, CollectionsKt.emptyList(), colorStateList, LinkMovementMethod.getInstance(), false, mention -> Unit.INSTANCE, this.getContext()), it.getTimestamp(), ((TextMessage)it).getSenderName() != null ? (new Person.Builder()).setName(((TextMessage)it).getSenderName()).setIcon(IconCompat.createWithAdaptiveBitmap(((TextMessage)it).getSenderPicture())).build() : null);
        } catch (Exception e) {
          logger.e(e);
        }
      }

      if (it instanceof CountedMessage) {
        unreadCount += ((CountedMessage)it).getCount();
      }
    }
    
    // When the counts sum to zero, the set's size is used instead; e.g. three text messages with
    // no counts give 3.
    if (unreadCount == 0) {
      unreadCount = notification.getSecond().getValue().size();
    }
    
    // The reply text arrives in the results bundle under this key.
    RemoteInput.Builder remoteInputBuilder = (new RemoteInput.Builder("android.intent.extra.TEXT"));
    remoteInputBuilder.setLabel(replyType);
    RemoteInput remoteInput = remoteInputBuilder.build();
    Intrinsics.checkNotNullExpressionValue(remoteInput, "RemoteInput.Builder(Inte\u2026    build()\n            }");
    // The same id that cancelNotification uses; both intents carry it under NOTIFICATION.
    int notificationId = this.getNotificationId(notification.getSecond().getKey());
    Intent replyIntent = new Intent(this.getContext(), DirectReplyIntent.class);
    replyIntent.putExtra("FROM_DIRECT_REPLY", true);
    replyIntent.putExtra("UID", uid);
    // TYPE is 1 for groups and 0 otherwise here, while the read intent and createChatArguments
    // also use 2 for channels.
    replyIntent.putExtra("TYPE", UserIdentity.INSTANCE.isGroup(uid) ? 1 : 0);
    replyIntent.putExtra("NOTIFICATION", notificationId);
    replyIntent.setAction("android.intent.action.SEND");
    replyIntent.setType(TimeFormatter.Companion.getMimeType());
    // A fresh request code for each PendingIntent keeps this chat's extras from being overwritten
    // through FLAG_UPDATE_CURRENT when another chat posts an intent with the same action and
    // component.
    PendingIntent reply = PendingIntent.getService(this.getContext(), RequestCodes.Companion.nextRequestCode(), replyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    Intrinsics.checkNotNullExpressionValue(reply, "PendingIntent.getService\u2026CURRENT\n                )");
    Intent readIntent = new Intent(this.getContext(), DirectReplyIntent.class);
    readIntent.putExtra("UID", uid);
    readIntent.putExtra("TYPE", UserIdentity.INSTANCE.isGroup(uid) ? 1 : UserIdentity.INSTANCE.isChannel(uid) ? 2 : 0);
    readIntent.putExtra("NOTIFICATION", notificationId);
    readIntent.setAction("NOTIFICATION");
    PendingIntent read = PendingIntent.getService(this.getContext(), RequestCodes.Companion.nextRequestCode(), readIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    Intrinsics.checkNotNullExpressionValue(read, "PendingIntent.getService\u2026CURRENT\n                )");
    // Semantic actions 1 and 2 are the platform's reply and mark-as-read codes; the read action
    // runs without showing any UI.
    NotificationCompat.Action replyAction = (new NotificationCompat.Action.Builder(R.drawable.ic_reply, replyType, reply)).addRemoteInput(remoteInput).setAllowGeneratedReplies(true).setSemanticAction(1).build();
    Intrinsics.checkNotNullExpressionValue(replyAction, "NotificationCompat.Actio\u2026                 .build()");
    NotificationCompat.Action readAction = (new NotificationCompat.Action.Builder(R.drawable.ic_status_read, readType, read)).setSemanticAction(2).setShowsUserInterface(false).build();
    Intrinsics.checkNotNullExpressionValue(readAction, "NotificationCompat.Actio\u2026                 .build()");
    Context uiContext = this.getContext();

    // The content intent deep-links into chatFragment of MainActivity's nav graph, with the same
    // chat arguments the bubble uses.
    Bundle chatArguments =  createChatArguments(uid);

    NavDeepLinkBuilder deepLinkBuilder = new NavDeepLinkBuilder(uiContext);
    Class componentClazz = MainActivity.class;
    NavDeepLinkBuilder componentBuilder = deepLinkBuilder.setComponentName(componentClazz);
    int navigationId = R.navigation.nav_graph;
    NavDeepLinkBuilder graphBuilder = componentBuilder.setGraph(navigationId);
    navigationId = R.id.chatFragment;
    NavDeepLinkBuilder destinationBuilder = graphBuilder.setDestination(navigationId);
    PendingIntent uiPendingIntent = destinationBuilder.setArguments(chatArguments).createPendingIntent();
    Intrinsics.checkNotNullExpressionValue(uiPendingIntent, "NavDeepLinkBuilder(conte\u2026   .createPendingIntent()");
    // The channel id is the heritage's own tag, not the uid. The title joins the plural form for
    // unreadCount with the first message's title. The text is the last message's body, styled like
    // the other messages.
    NotificationCompat.Builder notificationBuilder = (new NotificationCompat.Builder(this.getContext(), notification.getSecond().getKey().getTag())).setShortcutId(uid).setContentTitle(this.getContext().getResources().getQuantityString(R.plurals.notification_messages, unreadCount, new Integer[]{unreadCount}) + " de " + ((NotificationMessage)CollectionsKt.first(notification.getSecond().getValue())).getTitle()).setContentText(InlineFunsKtKt.createMessageSpannable(((NotificationMessage)CollectionsKt.last(notification.getSecond().getValue())).getBody(), CollectionsKt.emptyList(), colorStateList, LinkMovementMethod.getInstance(), false, mention -> Unit.INSTANCE, this.getContext())).setCategory("msg").setSmallIcon(R.mipmap.ic_notification).setSound(Uri.parse(notification.getFirst().getSound())).setColor(notification.getFirst().getColor());
    // If no text message made it into the style, an empty InboxStyle is used and the actions below
    // are skipped.
    if (msgs.getMessages().isEmpty()) {
      notificationBuilder.setStyle((NotificationCompat.Style)(new NotificationCompat.InboxStyle()));
    } else {
      notificationBuilder.setStyle((NotificationCompat.Style)msgs);
    }
    
    // This setColor replaces the Values color set above with the app accent. The vibration pattern
    // starts with a 100 ms wait, then alternates on and off. Each notification is marked as the
    // summary of the same group, and the first message's picture is the large icon.
    NotificationCompat.Builder builder = notificationBuilder.setVibrate(new long[] { 100L, 200L, 300L, 500L }).setGroup("cu.todus.android.MESSAGE_INCOMING").setGroupSummary(true).setContentIntent(uiPendingIntent).setPriority(5).setLights(-65536, 1000, 1000).setColor(ContextCompat.getColor(this.getContext(), R.color.notification_accent)).setLargeIcon(((NotificationMessage)CollectionsKt.first(notification.getSecond().getValue())).getPicture());
    // Actions need API 24+ and a style with messages. Reply is added only when the last message is
    // a TextMessage that canReply; read is added whenever the style has messages.
    if (Build.VERSION.SDK_INT >= 24) {
      Collection collection = (Collection)msgs.getMessages();
      Intrinsics.checkNotNullExpressionValue(collection, "msgs.messages");
      if (!collection.isEmpty()) {
        if (lastMessage instanceof TextMessage) {
          if (((TextMessage)lastMessage).canReply()) {
            builder.addAction(replyAction);
          }
        }
        
        builder.addAction(readAction);
      }
    }
    
    // On API 29+ the bubble opens the same chat, and autoExpand true also suppresses the plain
    // notification.
    if (Build.VERSION.SDK_INT >= 29) {
      IconCompat bubbleIcon = IconCompat.createWithAdaptiveBitmap(((NotificationMessage)CollectionsKt.first(notification.getSecond().getValue())).getPicture());
      Intrinsics.checkNotNullExpressionValue(bubbleIcon, "IconCompat.createWithAda\u2026.value.first().picture())");
      builder.setBubbleMetadata(this.createBubbleMetadata(bubbleIcon, true, uid));
    }
    
    // Badge type 1 is the small-icon badge, and the badge number is the same unreadCount shown in
    // the title.
    Notification notification1 = builder.setShowWhen(true).setNumber(unreadCount).setBadgeIconType(1).build();
    this.notificationManager.notify(notificationId, notification1);

    try {
      // Removes any notification posted under id 0, unless this one was just posted there. A
      // failure here is only logged.
      if (notificationId != 0) {
        this.notificationManager.cancel(0);
      }
    } catch (Exception e) {
      Timber.e(e);
    }

  }
  
  /**
   * Does nothing below API 26, where channels do not exist. Re-creating an existing channel id
   * only updates its name and description on the platform, so the other settings here apply to ids
   * that are new on the device.
   */
  public final void createNotificationChannel(String id, String name, String descriptionText, int importance) {
    if (Build.VERSION.SDK_INT >= 26) {
      android.app.NotificationChannel channel = new android.app.NotificationChannel(id, name, importance);
      channel.setDescription(descriptionText);
      channel.enableLights(true);
      channel.setShowBadge(true);
      channel.setLockscreenVisibility(1);
      channel.setImportance(4);
      channel.setBypassDnd(true);
      channel.enableVibration(true);
      if (Build.VERSION.SDK_INT >= 29) {
        channel.setAllowBubbles(true);
      }

      channel.setVibrationPattern(new long[]{100L, 200L, 300L});
      NotificationManager notificationManager = getContext().getSystemService(NotificationManager.class);
      Intrinsics.checkNotNull(notificationManager);
      notificationManager.createNotificationChannel(channel);
    }

  }
  
  /**
   * Has no members; the static block above only creates an instance.
   */
  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

  }

  /**
   * Desired height is 600 dp. With autoExpand the bubble opens expanded and the regular
   * notification is suppressed.
   */
  @RequiresApi(Build.VERSION_CODES.Q)
  public final NotificationCompat.BubbleMetadata createBubbleMetadata(IconCompat bubbleIcon, boolean autoExpand, String uid) {
    NotificationCompat.BubbleMetadata.Builder bubbleBuilder =  (new NotificationCompat.BubbleMetadata.Builder()).setIntent(createBubbleIntent(uid)).setIcon(bubbleIcon).setDesiredHeight(600);
    if (autoExpand) {
      bubbleBuilder.setAutoExpandBubble(true);
      bubbleBuilder.setSuppressNotification(true);
    }

    NotificationCompat.BubbleMetadata bubbleMetadata = bubbleBuilder.build();
    Intrinsics.checkNotNullExpressionValue(bubbleMetadata, "NotificationCompat.Bubbl\u2026   }\n            .build()");
    return bubbleMetadata;
  }

  /**
   * Targets BubbleActivity and its own bubble nav graph, unlike the content intent, but passes the
   * same chat arguments.
   */
  public final PendingIntent createBubbleIntent(String uid) {
    Bundle arguments = createChatArguments(uid);
    PendingIntent bubbleIntent = new NavDeepLinkBuilder(getContext()).setComponentName(BubbleActivity.class).setGraph(R.navigation.nav_graph_bubble).setDestination(R.id.chatFragment).setArguments(arguments).createPendingIntent();
    Intrinsics.checkNotNullExpressionValue(bubbleIntent, "NavDeepLinkBuilder(conte\u2026   .createPendingIntent()");
    return bubbleIntent;
  }

  /**
   * The chat type is 1 for group uids, 2 for channel uids and 0 otherwise. Group is checked first,
   * so a uid matching both counts as a group.
   */
  public final Bundle createChatArguments(String uid) {
    ChatFragment.Companion companion = ChatFragment.Companion;
    int type = UserIdentity.INSTANCE.isGroup(uid) ? 1 : UserIdentity.INSTANCE.isChannel(uid) ? 2 : 0;
    ChatParams params = new ChatParams(uid, type, new ArrayList<>(), false);
    Bundle arguments = companion.createArguments(params);
    return arguments;
  }

  /**
   * Sets up the logger and manager, then asks for the person-to-person, group and call channels on
   * API 24+, though createNotificationChannel itself acts only on API 26+.
   */
  public NotificationHelper(Context context)
  {
    super(context);

    Timber.Tree tree = Timber.tag(this.getClass().getSimpleName());
    Intrinsics.checkNotNullExpressionValue(tree, "Timber.tag(this::class.java.simpleName)");
    this.logger = tree;
    NotificationManagerCompat manager = NotificationManagerCompat.from(context);
    Intrinsics.checkNotNullExpressionValue(manager, "NotificationManagerCompat.from(context)");
    this.notificationManager = manager;
    if (Build.VERSION.SDK_INT >= 24) {
      String name = context.getResources().getString(R.string.notification_channel_per_to_per_name);
      Intrinsics.checkNotNullExpressionValue(name, "context.resources.getStr\u2026_channel_per_to_per_name)");
      String descText = context.getResources().getString(R.string.notification_channel_per_to_per_description);
      Intrinsics.checkNotNullExpressionValue(descText, "context.resources.getStr\u2026l_per_to_per_description)");
      this.createNotificationChannel("notification_channel_per_to_per_id", name, descText, NotificationManager.IMPORTANCE_MAX);
      name = context.getResources().getString(R.string.notification_channel_group_name);
      Intrinsics.checkNotNullExpressionValue(name, "context.resources.getStr\u2026ation_channel_group_name)");
      descText = context.getResources().getString(R.string.notification_channel_group_description);
      Intrinsics.checkNotNullExpressionValue(descText, "context.resources.getStr\u2026hannel_group_description)");
      this.createNotificationChannel("notification_channel_group_id", name, descText, NotificationManager.IMPORTANCE_MAX);
      name = context.getResources().getString(R.string.voip_notification_chanel_name);
      Intrinsics.checkNotNullExpressionValue(name, "context.resources.getStr\u2026notification_chanel_name)");
      descText = context.getResources().getString(R.string.voip_notification_chanel_description);
      Intrinsics.checkNotNullExpressionValue(descText, "context.resources.getStr\u2026ation_chanel_description)");
      this.createNotificationChannel("notification_channel_call", name, descText, NotificationManager.IMPORTANCE_NONE);
    }

  }

}

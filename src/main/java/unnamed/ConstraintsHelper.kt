package unnamed

import org.webrtc.MediaConstraints

/** WebRTC constraint values by key (the keys' toString is the constraint's name). */
class ConstraintMap<K, V> : LinkedHashMap<K, V>() {
    fun add(key: K, value: V) {
        put(key, value)
    }
}

/** The audio source's constraints (two versions of the names stand for the same ones). */
enum class ConstraintKey(private val key: String) {
    AUDIO_NOISE_SUPPRESSION("googNoiseSuppression"),
    AUDIO_ECHO_CANCELLATION("googEchoCancellation"),
    AUDIO_HIGH_PASS_FILTER("googHighpassFilter"),
    AUDIO_AGC("googAutoGainControl"),
    AUDIO_TYPING_NOISE_DETECTION("googTypingNoiseDetection"),
    DISABLE_AUDIO_PROCESSING("noAudioProcessing"),
    ECHO_CANCELLATION("googEchoCancellation"),
    ECHO_CANCELLATION_2("googEchoCancellation2"),
    NOISE_SUPPRESSION("googNoiseSuppression"),
    NOISE_SUPPRESSION_2("googNoiseSuppression2");

    override fun toString() = key
}

/** An offer's or answer's constraints. */
enum class SdpConstraint(private val key: String) {
    OFFER_TO_RECEIVE_AUDIO("OfferToReceiveAudio"),
    OFFER_TO_RECEIVE_VIDEO("OfferToReceiveVideo"),
    ICE_RESTART("IceRestart"),
    VOICE_ACTIVITY_DETECTION("VoiceActivityDetection");

    override fun toString() = key
}

/** A peer connection's constraints. */
enum class PeerConnectionConstraint(private val key: String) {
    DTLS_SRTP_KEY_AGREEMENT_CONSTRAINT("DtlsSrtpKeyAgreement"),
    GOOG_CPU_OVERUSE_DETECTION("googCpuOveruseDetection"),
    GOOG_PAYLOAD_PADDING("googPayloadPadding");

    override fun toString() = key
}

object ConstraintsHelper {
    /** The offer's or answer's values, as mandatory constraints. */
    fun applySdp(constraints: MediaConstraints, values: Map<SdpConstraint, Boolean>) = constraints.addConstraints(values)

    /** A source's mandatory and optional values. */
    fun applyConstraints(constraints: MediaConstraints, mandatory: Map<*, *>, optional: Map<*, *>) {
        constraints.addConstraints(mandatory)
        optional.forEach { (key, value) -> constraints.optional.add(MediaConstraints.KeyValuePair("$key", "$value")) }
    }
}

/** Adds the values as mandatory constraints. */
fun MediaConstraints.addConstraints(values: Map<*, *>) =
    values.forEach { (key, value) -> mandatory.add(MediaConstraints.KeyValuePair("$key", "$value")) }

package assistant

/** One byte as two lower-case hex digits (VoiceAssistantService.md5Hex). */
object HexEncoder : (Byte) -> CharSequence {
    override fun invoke(b: Byte): CharSequence = "%02x".format(b)
}

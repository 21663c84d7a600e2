/*
 * Serves two roles: as a Transform, apply casts its input to byte[] and hands it back, and
 * registerEncoders fills an EncoderBuilder with 78 pairings of a record class to the shared
 * INSTANCE of an encoder type. Three preset instances carry modes 1 to 3, and the public static
 * current slot is never assigned in this class, so it stays null until other code sets it. Reading
 * an encoder's INSTANCE during registration triggers that class's static initialization, which for
 * the registrar classes also adds their field configurations to EncoderRegistry.
 */
package app.support3;

import registration.EncoderBuilder;
import transform.Transform;

public final class EncoderModeRegistry implements Transform {
   /**
    * Readers must allow for null here, since nothing in this class writes the field.
    */
   public static EncoderModeRegistry current;
   /**
    * The presets use the same public constructor as any caller, and equals is not overridden, so
    * two instances with the same mode are distinct objects; compare by mode, not identity.
    */
   public static final EncoderModeRegistry MODE_ONE = new EncoderModeRegistry(1);
   public static final EncoderModeRegistry MODE_TWO = new EncoderModeRegistry(2);
   public static final EncoderModeRegistry MODE_THREE = new EncoderModeRegistry(3);
   /**
    * Fixed at construction and read only by the switch in apply.
    */
   public final int mode;

   public EncoderModeRegistry(int mode) {
      this.mode = mode;
   }

   @Override
   public final Object apply(Object input) {
      // Case 2 and default share one branch, so every mode, including 1 and 3, takes it and the
      // mode never changes the result. A null input comes back as null because casting null
      // succeeds, while any input that is not a byte array fails with ClassCastException.
      switch (this.mode) {
         case 2:
         default:
            return (byte[])((byte[])input);
      }
   }

   /**
    * Each call hands the builder a class and a stateless singleton, in the order written; what a
    * repeated class would do is up to the builder. ScannerSettingsRecord,
    * ClassifierSettingsRecord, RecognitionSettingsRecord, TimeFormatter and StrokeSettingsRecord
    * map to the registrar singletons, so the first read of their INSTANCE here is also when their
    * ObserverTask field configurations get registered.
    */
   public final void registerEncoders(EncoderBuilder builder) {
      builder.add(SessionRecord.class, SessionRecordEncoder.INSTANCE);
      builder.add(DeviceRecord.class, DeviceRecordEncoder.INSTANCE);
      builder.add(AppVersionRecord.class, AppVersionRecordEncoder.INSTANCE);
      builder.add(ModelRecord.class, TypeRegistryE.INSTANCE);
      builder.add(ImageRecord.class, TypeRegistryB.INSTANCE);
      // Classes from other packages are written in full because they are not imported.
      builder.add(telemetry.LogContext.class, FourTagProtoConfig.INSTANCE);
      builder.add(GeoDestination.class, GeoDestinationEncoder.INSTANCE);
      builder.add(SuppressedErrorHandler.class, SuppressedErrorHandlerEncoder.INSTANCE);
      builder.add(DetectorSettingsRecord.class, DetectorSettingsRecordEncoder.INSTANCE);
      builder.add(InferenceRecord.class, TypeRegistryC.INSTANCE);
      builder.add(LatencyRecord.class, LatencyRecordEncoder.INSTANCE);
      builder.add(ErrorRecord.class, ErrorRecordEncoder.INSTANCE);
      builder.add(FrameRecord.class, FrameRecordEncoder.INSTANCE);
      builder.add(ScannerSettingsRecord.class, EncoderRegistrarSix.INSTANCE);
      builder.add(ClassifierSettingsRecord.class, EncoderRegistrarThreeAlt.INSTANCE);
      builder.add(DownloadRecord.class, StubRegistrar.INSTANCE);
      builder.add(LoadRecord.class, ColumnInfo.INSTANCE);
      builder.add(PipelineRecord.class, FiveTagProtoConfigB.INSTANCE);
      builder.add(DelegateRecord.class, BleSessionState.INSTANCE);
      builder.add(AccelerationRecord.class, AccelerationRecordEncoder.INSTANCE);
      builder.add(ValidationRecord.class, ValidationRecordEncoder.INSTANCE);
      builder.add(BenchmarkRecord.class, BenchmarkRecordEncoder.INSTANCE);
      builder.add(BenchmarkSettingsRecord.class, BenchmarkSettingsRecordEncoder.INSTANCE);
      builder.add(LabelingSettingsRecord.class, RenbeRiaEmcColumnInfo.INSTANCE);
      builder.add(LabelingRecord.class, LabelingRecordEncoder.INSTANCE);
      builder.add(RecognitionSettingsRecord.class, EncoderRegistrarFive.INSTANCE);
      builder.add(RecognitionRecord.class, ShortStubRegistrar.INSTANCE);
      builder.add(FaceSettingsRecord.class, FourTagProtoConfigB.INSTANCE);
      builder.add(FaceRecord.class, FaceRecordEncoder.INSTANCE);
      builder.add(BarcodeSettingsRecord.class, BarcodeSettingsRecordEncoder.INSTANCE);
      builder.add(BarcodeRecord.class, BarcodeRecordEncoder.INSTANCE);
      builder.add(PoseSettingsRecord.class, PoseSettingsRecordEncoder.INSTANCE);
      builder.add(PoseRecord.class, FileDownloader.INSTANCE);
      builder.add(SegmentationSettingsRecord.class, SegmentationSettingsRecordEncoder.INSTANCE);
      builder.add(SegmentationRecord.class, SegmentationRecordEncoder.INSTANCE);
      builder.add(ObjectSettingsRecord.class, ObjectSettingsRecordEncoder.INSTANCE);
      builder.add(ObjectRecord.class, ObjectRecordEncoder.INSTANCE);
      builder.add(Poly1305.class, Poly1305Encoder.INSTANCE);
      builder.add(UserPreferences.class, UserPreferencesEncoder.INSTANCE);
      builder.add(TranslationSettingsRecord.class, TwoTagProtoConfig.INSTANCE);
      builder.add(TranslationRecord.class, ThreeTagProtoConfig.INSTANCE);
      builder.add(LanguageSettingsRecord.class, TypeRegistryA.INSTANCE);
      builder.add(LanguageRecord.class, LanguageRecordEncoder.INSTANCE);
      builder.add(ReplySettingsRecord.class, TypeRegistryD.INSTANCE);
      builder.add(ReplyRecord.class, ThreeTagProtoConfigD.INSTANCE);
      builder.add(ExtractionSettingsRecord.class, ThreeTagProtoConfigC.INSTANCE);
      builder.add(ExtractionRecord.class, ExtractionRecordEncoder.INSTANCE);
      builder.add(CustomModelSettingsRecord.class, CustomModelSettingsRecordEncoder.INSTANCE);
      builder.add(CustomModelRecord.class, CustomModelRecordEncoder.INSTANCE);
      builder.add(RemoteModelRecord.class, RemoteModelRecordEncoder.INSTANCE);
      builder.add(LocalModelRecord.class, UserPropertyEvent.INSTANCE);
      builder.add(DownloadStatusRecord.class, ProcessState.INSTANCE);
      builder.add(DownloadSettingsRecord.class, RealmObjectHelper.INSTANCE);
      builder.add(DownloadResultRecord.class, DownloadResultRecordEncoder.INSTANCE);
      builder.add(DeletionRecord.class, DeletionRecordEncoder.INSTANCE);
      builder.add(ImagePropertiesRecord.class, ImagePropertiesRecordEncoder.INSTANCE);
      builder.add(CameraRecord.class, ThreeTagProtoConfigB.INSTANCE);
      builder.add(RotationRecord.class, BaseViewHolder.INSTANCE);
      builder.add(imaging.ImageMetadata.class, ImageMetadataEncoder.INSTANCE);
      builder.add(DocumentSettingsRecord.class, BlankViewHolder.INSTANCE);
      builder.add(DocumentRecord.class, ZeroViewHolder.INSTANCE);
      builder.add(ScanSessionRecord.class, ScanSessionRecordEncoder.INSTANCE);
      builder.add(ScanResultRecord.class, ScanResultRecordEncoder.INSTANCE);
      builder.add(InkSettingsRecord.class, VehicleInfoListAdapter.INSTANCE);
      builder.add(InkRecord.class, TripDetailView.INSTANCE);
      builder.add(Base64ImageDecoder.class, Base64ImageDecoderEncoder.INSTANCE);
      builder.add(SubjectSettingsRecord.class, RenbeRiaListType.INSTANCE);
      builder.add(SubjectRecord.class, ScrollArrowListener.INSTANCE);
      builder.add(RenbeRiaController.class, RenbeRiaControllerEncoder.INSTANCE);
      builder.add(StrokeSettingsRecord.class, EncoderRegistrarThreeB.INSTANCE);
      builder.add(StrokeRecord.class, RealmModel.INSTANCE);
      builder.add(ResourceRecord.class, IntEncodingType.INSTANCE);
      builder.add(ResourceUsageRecord.class, ProtobufTag.INSTANCE);
      builder.add(SystemRecord.class, MessageRegistrar.INSTANCE);
      builder.add(TimeFormatter.class, EncoderRegistrarThree.INSTANCE);
      builder.add(ModuleRecord.class, FiveTagProtoConfig.INSTANCE);
      builder.add(InstallRecord.class, BatteryIDdataColumnInfo.INSTANCE);
      builder.add(InstallResultRecord.class, InstallResultRecordEncoder.INSTANCE);
   }
}

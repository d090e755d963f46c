package scm.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder of ByteString2; each setter copies the message first, so built messages stay unchanged.
 */
public final class KeyBuilder extends GeneratedMessageLite.Builder implements ByteString2OrBuilder {
    private KeyBuilder() {
        super(ByteString2.DEFAULT_INSTANCE);
    }

    KeyBuilder(byte b) {
        this();
    }

    private ByteString2 message() {
        copyOnWrite();
        return (ByteString2) instance;
    }

    public final KeyBuilder setPackageName(String value) {
        ByteString2 m = message();
        m.packageName = value;
        m.bitField |= 1;
        return this;
    }

    public final KeyBuilder setVersionCode(int value) {
        ByteString2 m = message();
        m.versionCode = value;
        m.bitField |= 2;
        return this;
    }

    public final KeyBuilder setSdkVersion(int value) {
        ByteString2 m = message();
        m.sdkVersion = value;
        m.bitField |= 4;
        return this;
    }

    public final KeyBuilder setModel(String value) {
        ByteString2 m = message();
        m.model = value;
        m.bitField |= 8;
        return this;
    }

    public final KeyBuilder setLanguage(String value) {
        ByteString2 m = message();
        m.language = value;
        m.bitField |= 16;
        return this;
    }
}

/*
 * Holds one intercepted call: a descriptor, the proxy, the target object and the argument array.
 * The target is exposed through TargetProvider, and the descriptor supplies the text form. The
 * nested Descriptor keeps a name and a Kind. Its describe method formats the name and appends the
 * kind's own description between two separator strings.
 */
package com.lorveno.loader;

public class InvocationProxy implements TargetProvider {

    public Event2.Descriptor descriptor;

    public Object proxy;

    public Object target;

    public Object[] args;

    public InvocationProxy(Event2.Descriptor descriptor, Object proxy, Object target, Object[] args) {
        this.descriptor = descriptor;
        this.proxy = proxy;
        this.target = target;
        this.args = args;
    }

    @Override
    public Object getTarget() {
        return this.target;
    }

    @Override
    public final String toString() {
        // Delegates to the descriptor, so toString requires a non-null descriptor.
        return this.descriptor.toString();
    }

    public static class Descriptor implements Event2.Descriptor {

        public String name;

        public Kind kind;

        public Descriptor(int id, String name, Kind kind, Options options) {
            this.name = name;
            this.kind = kind;
        }

        public String getName() {
            return this.name;
        }

        @Override
        public final String toString() {
            return describe(Format.DEFAULT);
        }

        public Kind getKind() {
            return this.kind;
        }

        public String describe(Format format) {
            StringBuffer buffer = new StringBuffer();
            buffer.append(format.format(getName()));
            buffer.append(StringDecryptor.decrypt("QQ=="));
            // Casts getKind() to KindImpl, so a Kind of any other class throws ClassCastException
            // here.
            buffer.append(((KindImpl)getKind()).describe(format));
            buffer.append(StringDecryptor.decrypt("QA=="));
            return buffer.toString();
        }
    }
}

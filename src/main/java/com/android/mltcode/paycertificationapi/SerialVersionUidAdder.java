/*
 * Acts as a class visitor that computes a serialization version UID and adds it as a static final
 * long field when the class declares none. visit records the name, the access flags and a copy of
 * the interfaces, except for enums. visitField and visitMethod then collect qualifying members
 * into the shared lists. visitEnd hashes everything through computeSerialVersionUid and emits the
 * field before forwarding the end. Calls must come in visitor order, because the lists exist only
 * after visit.
 */
package com.android.mltcode.paycertificationapi;

import java.io.ByteArrayOutputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public class SerialVersionUidAdder extends BaseClassVisitor {
	public static final String CLINIT_NAME = "<clinit>";
	public boolean computeSvuid;
	public boolean serialVersionUidAdded;
	public boolean hasStaticInitializer;
	public String className;
	public int access;
	public String[] interfaces;
	public Collection<MemberInfo> fields;
	public Collection<MemberInfo> constructors;
	public Collection<MemberInfo> methods;

	/**
	 * Sorts an array copy by name, then by descriptor, and writes each member as a UTF name, an
	 * int access and a UTF descriptor, turning slashes into dots when asked; an empty collection
	 * writes nothing.
	 */
	public static void writeMembers(Collection<MemberInfo> members, DataOutput output, boolean convertDescriptorToDotted) throws IOException {
		MemberInfo[] sortedMembers = members.toArray(new MemberInfo[0]);
		Arrays.sort(sortedMembers);
		MemberInfo[] memberArray = sortedMembers;
		int memberCount = sortedMembers.length;

		for(int index = 0; index < memberCount; ++index) {
			MemberInfo info = memberArray[index];
			output.writeUTF(info.name);
			output.writeInt(info.access);
			String desc = info.descriptor;
			if (convertDescriptorToDotted) {
				desc = desc.replace('/', '.');
			}

			output.writeUTF(desc);
		}

	}

	public void addSerialVersionUid(long serialVersionUID) {
		// Calls super.visitField instead of this class's override, so the added field is not
		// itself collected; 24 means static plus final, and J is the long descriptor.
		DelegatingClassVisitor fv = super.visitField(24, "serialVersionUID", "J", null, (long)serialVersionUID);
		if (fv != null) {
			fv.visitEnd();
		}

	}

	public byte[] digestSha(byte[] bytes) {
		try {
			MessageDigest md = MessageDigest.getInstance("SHA");
			return md.digest(bytes);
		} catch (NoSuchAlgorithmException e) {
			throw new UnsupportedOperationException(e);
		}
	}

	public long computeSerialVersionUid() throws IOException {
		ByteArrayOutputStream bas = new ByteArrayOutputStream();
		Throwable outerError = null;
		long result;
		try {
			DataOutputStream dout = new DataOutputStream(bas);
			Throwable innerError = null;

			try {
				dout.writeUTF(className.replace('/', '.'));
				int accessCopy = this.access;
				// For an interface (0x200), the abstract bit (0x400) stays set only if methods
				// were collected: a public abstract interface (0x601) with no methods becomes
				// 0x201, and one with a method stays 0x601.
				if ((this.access & 512) != 0) {
					accessCopy &= -1025;
					if (!this.methods.isEmpty()) {
						accessCopy |= 1024;
					}
				}

				dout.writeInt(accessCopy & 1553);
				Arrays.sort(this.interfaces);
				String[] sortedInterfaces = this.interfaces;
				int interfaceCount = sortedInterfaces.length;

				for(int i = 0; i < interfaceCount; ++i) {
					String interf = sortedInterfaces[i];
					dout.writeUTF(interf.replace('/', '.'));
				}

				// Field descriptors keep their slashes, while constructor and method descriptors
				// are dotted; the hash depends on this exact order and form.
				writeMembers(this.fields, dout, false);
				if (this.hasStaticInitializer) {
					// A static initializer is written as one entry with static access 8 and
					// descriptor ()V, whatever its real flags are.
					dout.writeUTF("<clinit>");
					dout.writeInt(8);
					dout.writeUTF("()V");
				}

				writeMembers(this.constructors, dout, true);
				writeMembers(this.methods, dout, true);
				dout.flush();
				byte[] sha = this.digestSha(bas.toByteArray());
				// Example: digest bytes 01 02 03 04 05 06 07 08 give 0x0807060504030201; bytes
				// after the eighth are ignored.
				long svuid = 0L;

				// The first eight digest bytes form the UID, the first byte being the least significant.
				for(int j = Math.min(sha.length, 8) - 1; j >= 0; --j) {
					svuid = svuid << 8 | (long)(sha[j] & 255);
				}

				result = svuid;
			} catch (Throwable e) {
				innerError = e;
				throw e;
			} finally {
				// If the body failed, a failure on close is swallowed so that the original
				// Throwable propagates.
				if (innerError != null) {
					try {
						dout.close();
					} catch (Throwable ignored) {
					}
				} else {
					dout.close();
				}

			}
		} catch (Throwable e) {
			outerError = e;
			throw e;
		} finally {
			if (outerError != null) {
				try {
					bas.close();
				} catch (Throwable ignored) {
				}
			} else {
				bas.close();
			}

		}

		return result;
	}

	@Override
	public void visitEnd() {
		// Skips enums and classes that already declare serialVersionUID; an IOException raised
		// while hashing becomes an IllegalStateException that names the class.
		if (this.computeSvuid && !this.serialVersionUidAdded) {
			try {
				this.addSerialVersionUid(this.computeSerialVersionUid());
			} catch (IOException e) {
				throw new IllegalStateException("Error while computing SVUID for " + this.className, e);
			}
		}

		super.visitEnd();
	}

	@Override
	public DelegatingClassVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
		if (this.computeSvuid) {
			// A declared serialVersionUID stops any further collection, yet this field is still
			// recorded below if its flags qualify.
			if ("serialVersionUID".equals(name)) {
				this.computeSvuid = false;
				this.serialVersionUidAdded = true;
			}

			// A field is skipped only when it is private (2) and also static or transient (136);
			// for example, private static is skipped, while private final and public static are
			// kept.
			if ((access & 2) == 0 || (access & 136) == 0) {
				int fieldAccess = access & 223;
				this.fields.add(new MemberInfo(name, fieldAccess, descriptor));
			}
		}

		return super.visitField(access, name, descriptor, signature, value);
	}

	public boolean isSerialVersionUidAdded() {
		return this.serialVersionUidAdded;
	}

	@Override
	public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
		// 16384 is the enum flag, so enum classes pass through unchanged.
		this.computeSvuid = (access & 16384) == 0;
		if (this.computeSvuid) {
			this.className = name;
			this.access = access;
			this.interfaces = (String[])interfaces.clone();
			this.fields = new ArrayList<>();
			this.constructors = new ArrayList<>();
			this.methods = new ArrayList<>();
		}

		super.visit(version, access, name, signature, superName, interfaces);
	}

	@Override
	public DelegatingVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
		if (this.computeSvuid) {
			// A static initializer is only flagged here, even when private, and is never added to
			// methods; other private members are left out entirely.
			if ("<clinit>".equals(name)) {
				this.hasStaticInitializer = true;
			}

			int methodAccess = access & 3391;
			if ((access & 2) == 0) {
				if ("<init>".equals(name)) {
					this.constructors.add(new MemberInfo(name, methodAccess, descriptor));
				} else if (!"<clinit>".equals(name)) {
					this.methods.add(new MemberInfo(name, methodAccess, descriptor));
				}
			}
		}

		return super.visitMethod(access, name, descriptor, signature, exceptions);
	}

	@Override
	public void visitInnerClass(String name, String outerName, String innerName, int access) {
		// An inner-class entry that describes this class itself replaces the access flags taken
		// from visit, and those are the ones hashed; for enums className is null, so nothing
		// changes.
		if (this.className != null && this.className.equals(name)) {
			this.access = access;
		}

		super.visitInnerClass(name, outerName, innerName, access);
	}

	/**
	 * Runs the two-argument constructor with api 589824 first, then throws IllegalStateException
	 * for any subclass, so subclasses must use the other constructor.
	 */
	public SerialVersionUidAdder(BaseClassVisitor cv) {
		this(589824, cv);
		if (this.getClass() != SerialVersionUidAdder.class) {
			throw new IllegalStateException();
		}
	}

	public SerialVersionUidAdder(int api, BaseClassVisitor cv) {
		super(api, cv);
	}

	/**
	 * Records one collected member; ordering and equality use only name and descriptor, so entries
	 * that differ only in access compare equal.
	 */
	public static final class MemberInfo implements Comparable<MemberInfo> {
		public final String name;
		public final int access;
		public final String descriptor;

		public MemberInfo(String name, int access, String descriptor) {
			this.name = name;
			this.access = access;
			this.descriptor = descriptor;
		}

		@Override
		public int compareTo(MemberInfo other) {
			int result = this.name.compareTo(other.name);
			if (result == 0) {
				result = this.descriptor.compareTo(other.descriptor);
			}

			return result;
		}

		@Override
		public boolean equals(Object obj) {
			return obj instanceof MemberInfo && this.compareTo((MemberInfo)obj) == 0;
		}

		@Override
		public int hashCode() {
			return this.name.hashCode() ^ this.descriptor.hashCode();
		}
	}
}

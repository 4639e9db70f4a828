package keypath;

import Xm.s_2;

import java.util.List;

import kotlin.text.r_2;

public interface KeyPathSplitter {
	/**
	 * KeyPath 계산 유틸.
	 * <p>
	 * 예) "user.profile.id" -> ["user","profile","id"]
	 */
	abstract class KeyPathHelper {
		// null, 빈 문자열, 빈 리스트는 무시할 키로 본다.
		private static boolean isIgnoredKey(KeyPathSplitter keyPathSplitter, Object key) {
			// The ignore set is rebuilt on every call; a key counts as ignored only if contains
			// finds it here.
			List<Object> ignoreKeys = s_2.q(null, "", s_2.n());

			return ignoreKeys.contains(key);
		}

		public static List<Object> toKeyPath(KeyPathSplitter keyPathSplitter, Object keyPath) {
			if (keyPath instanceof List) {
				// List 형태로 들어오면 [a]는 a로 풀어서 재귀적으로 정리한다.
				keyPath = resolveLast(keyPathSplitter, (List<?>) keyPath);
			}
			// Checked again because resolveLast may still hand back a list when it holds two or
			// more elements.
			boolean isListKeyPath = keyPath instanceof List;
			List<Object> result = null;
			// 정리 후에도 리스트이면 null을 돌려준다.
			if (!isListKeyPath) {
				if (keyPath != null) {
					String text = keyPath.toString();
					if (text != null) {
						// Splits on "." only; "user.profile.id" gives three parts.
						result = r_2.A0(text, new String[]{"."}, false, 0, 6, null);
					}
				}
				// A null keyPath ends up here, giving the value of s_2.n() instead of null.
				if (result == null) {
					result = s_2.n();
				}
			}
			return result;
		}

		private static Object unwrapSingle(KeyPathSplitter keyPathSplitter, List<?> path) {
			// path의 원소가 하나 이하이면, 풀어낸 값이 null이 아닐 때 그 값을 반환
			if (1 >= path.size()) {
				Object inner = resolveLast(keyPathSplitter, path);
				if (inner != null) {
					return inner;
				}
			}
			// A list of two or more is kept whole, which makes toKeyPath return null for it.
			return path;
		}

		private static Object resolveLast(KeyPathSplitter keyPathSplitter, List<?> unresolvedPath) {
			Object resolvedPath = s_2.r0(unresolvedPath);
			// Ignored keys become null, so a single-element list like [""] resolves to null.
			return resolvedPath instanceof List ? unwrapSingle(keyPathSplitter, (List<?>) resolvedPath) :
					(isIgnoredKey(keyPathSplitter, resolvedPath) ? (Object) null : resolvedPath);
		}
	}

}

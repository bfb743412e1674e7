package detail;

/** Reads one detail string of a network's ad object (null when it can't be read). */
public interface AdDetailStringGather<T> {
    String gather(T ad);
}

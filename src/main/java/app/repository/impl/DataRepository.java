package app.repository.impl;

import yn.Flow;

public interface DataRepository {

    /**
     * Returns a Flow of data; no arguments.
     */
    Flow getData();
}

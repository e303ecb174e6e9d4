(ns sci.impl.proxy-test
  (:refer-clojure :exclude [load-string])
  (:require [clojure.test :refer [deftest is]]
            [sci.impl.read :refer [load-string]]))

(deftest proxy-objects
  (is (= [0 10 20] (load-string {} "(vec (proxy [java.util.AbstractList] [] (get [i] (* 10 i)) (size [] 3)))")))
  (is (= "proxy true" (load-string {} "(str (proxy [Object Runnable] [] (run [] nil)
                                           (toString [] (str \"proxy \" (instance? Runnable this)))))"))))

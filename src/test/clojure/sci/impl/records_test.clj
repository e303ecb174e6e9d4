(ns sci.impl.records-test
  (:refer-clojure :exclude [load-string])
  (:require [clojure.test :refer [deftest is]]
            [sci.impl.read :refer [load-string]]
            [sci.impl.records :as records]))

(def point "(defrecord Point [x y]) ")

(deftest defrecord-instances
  (let [[p m] (load-string {} (str point "[(->Point 1 2) (map->Point {:x 1})]"))]
    (is (= "#sci.impl.records-test.Point{:x 1, :y 2}" (pr-str p)))
    (is (= "#sci.impl.records-test.Point{:x 1, :y nil}" (pr-str m)))
    (is (= 1 (:x p)))
    (is (= p (load-string {} "(->Point 1 2)")))
    (is (= 'sci.impl.records-test.Point (type p) (type (assoc p :z 3))))
    (is (records/sci-record? (assoc p :z 3)))
    (is (not (records/sci-record? {:x 1})))))

(deftest record-is-not-equal-to-a-plain-map
  (let [p (load-string {} (str point "(->Point 1 2)"))]
    (is (not= p {:x 1 :y 2}))
    (is (not= {:x 1 :y 2} p))))

(deftest protocol-implementation
  (is (= 9 (load-string {} "(defmulti area type) (def Shape {:ns 'sci.impl.records-test :methods #{'area}})
                            (defrecord Sq [s] Shape (area [_] (* s s))) (area (->Sq 3))"))))

(deftest to-string
  (is (= "P1" (load-string {} "(defrecord P [x] Object (toString [_] (str \"P\" x))) (str (->P 1))")))
  (is (.startsWith (load-string {} (str point "(str (->Point 1 2))")) "sci.impl.records-test.Point@")))

(deftest jvm-interface-is-refused
  (is (thrown-with-msg? Exception #"Runnable" (load-string {} "(defrecord R [] Runnable (run [_] nil))"))))

(deftest resolution
  (load-string {} (str point "(def Shape {:ns 'sci.impl.records-test :methods #{}})"))
  (is (= 'sci.impl.records-test.Point (records/resolve-record-class {} 'Point)
         (records/resolve-record-or-protocol-class {} 'sci.impl.records-test 'Point)))
  (is (= {:ns 'sci.impl.records-test :methods #{}} (records/resolve-record-or-protocol-class {} 'Shape)))
  (is (nil? (records/resolve-record-class {} 'Shape)))
  (is (nil? (records/resolve-record-class {} 'Nope))))
